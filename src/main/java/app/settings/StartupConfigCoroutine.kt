package app.settings

import androidx.datastore.preferences.core.edit
import app.services.ConfigLoadTask
import app.services.ServiceProvider

/**
 * Runs ConfigLoadTask with the given index; any result from edit is discarded.
 */
suspend fun startupConfigCoroutine(controller: SettingsViewModel, index: Int) {
    ServiceProvider.provide(controller.repository.application).edit(ConfigLoadTask(index))
}
