package app.result

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object ResultUtils {
    suspend fun runTaskEx(store: DataStore<Preferences>, task: suspend (MutablePreferences) -> Unit) {
        store.edit(task)
    }
}
