package app.settings

import app.result.ResultUtils
import app.services.ServiceProvider
import app.services.StartupLoadTask

/**
 * Runs StartupLoadTask with the given index; any result from runTaskEx is discarded.
 */
suspend fun startupCoroutine(controller: SettingsViewModel, index: Int) {
    ResultUtils.runTaskEx(
        ServiceProvider.provide(controller.repository.application),
        StartupLoadTask(index)
    )
}
