package app.settings

import app.result.ResultUtils
import app.services.ConfigLoadTask
import app.services.ServiceProvider

/**
 * Runs ConfigLoadTask with the given index; any result from runTaskEx is discarded.
 */
suspend fun startupConfigCoroutine(controller: SettingsViewModel, index: Int) {
    ResultUtils.runTaskEx(
        ServiceProvider.provide(controller.repository.application),
        ConfigLoadTask(index)
    )
}
