/*
 * invoke ignores its scope and stores unit under AppServices.UNIT_KEY in the DataStore that
 * ServiceProvider.provide returns for the repository's application.
 */
package settings

import androidx.datastore.preferences.core.edit
import app.services.ServiceProvider
import app.settings.SettingsViewModel
import data.AppServices
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the chosen speed unit (AppServices.typeValue or typeAltValue). */
class TypeSelectionCoroutine(val viewModel: SettingsViewModel, val unit: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // edit applies the block as one atomic update and suspends until it is written.
        ServiceProvider.provide(viewModel.repository.application).edit {
            it[AppServices.UNIT_KEY] = unit
        }
    }
}
