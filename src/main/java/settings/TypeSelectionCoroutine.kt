package settings

import app.result.ResultUtils
import app.services.ServiceProvider
import app.settings.SettingsViewModel
import data.AppServices
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the chosen speed unit (AppServices.typeValue or typeAltValue). */
class TypeSelectionCoroutine(val viewModel: SettingsViewModel, val unit: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ResultUtils.runTaskEx(ServiceProvider.provide(viewModel.repository.application)) {
            it[AppServices.UNIT_KEY] = unit
        }
}
