package app.settings

import androidx.datastore.preferences.core.edit
import app.services.ServiceProvider
import app.services.StartupLoadTask

/**
 * Runs StartupLoadTask with the given index; any result from edit is discarded.
 */
suspend fun startupCoroutine(controller: SettingsViewModel, index: Int) {
    ServiceProvider.provide(controller.repository.application).edit(StartupLoadTask(index))
}
