/*
 * Suspend blocks over a CoroutineScope, made so Java code can hand them to a coroutine launch.
 * Each either passes its view model and number on to a top-level settings function, or writes one
 * key of the settings store itself. The writers reach the store through ServiceProvider with the
 * view model's repository application, so every writer of one Application edits the same file.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.services.ServiceProvider
import data.AppServices
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launch blocks the settings screen and its view model build from Java as
// `new X(args..., null)`; each runs the body named in its comment.

/** startupCoroutine: stores the connection mode. */
class StartupCoroutine(val controller: SettingsViewModel, val index: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startupCoroutine(controller, index)
}

/** startupConfigCoroutine: stores the test duration. */
class StartupConfigCoroutine(val controller: SettingsViewModel, val index: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startupConfigCoroutine(controller, index)
}

/** Stores the download limit option. */
class SetDownloadLimitCoroutine(val viewModel: SettingsViewModel, val limit: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // edit applies the block to a copy and writes it to disk atomically, suspending until the
        // write ends; if the block or the write throws, the stored values stay as they were and
        // the failure reaches the launching coroutine.
        ServiceProvider.provide(viewModel.repository.application).edit {
            // Any Int is kept as given, zero and negative values included.
            it[AppServices.DOWNLOAD_LIMIT_KEY] = limit
        }
    }
}

/** Stores the upload limit option. */
class SetUploadLimitCoroutine(val viewModel: SettingsViewModel, val limit: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same path as the download limit but under its own key, so the two settings never
        // overwrite each other.
        ServiceProvider.provide(viewModel.repository.application).edit {
            it[AppServices.UPLOAD_LIMIT_KEY] = limit
        }
    }
}

/** appFlowCollectorB: the stored connection mode into modeFlow. */
class CollectDownloadCoroutine(val viewModel: SettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Returns only when appFlowCollectorB returns, so the launched job lasts as long as that call.
     */
    override suspend fun invoke(scope: CoroutineScope) = appFlowCollectorB(viewModel)
}

/** appFlowCollectorC: the stored upload limit into uploadLimitFlow. */
class CollectUploadCoroutine(val viewModel: SettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = appFlowCollectorC(viewModel)
}

/** appFlowCollectorD: the stored download limit into downloadLimitFlow. */
class CollectPingCoroutine(val viewModel: SettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = appFlowCollectorD(viewModel)
}

/** appFlowCollectorE: the stored test duration into durationFlow. */
class CollectPacketLossCoroutine(val viewModel: SettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = appFlowCollectorE(viewModel)
}

/** appFlowCollectorF: the stored speed unit into unitFlow. */
class CollectServerNameCoroutine(val viewModel: SettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = appFlowCollectorF(viewModel)
}
