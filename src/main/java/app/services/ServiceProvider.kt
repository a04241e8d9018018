/*
 * Keeps one DataStore for the settings file, bound to the Application it was made for; a call with
 * another Application cancels the old store's scope and opens a new one on a fresh IO scope.
 */
package app.services

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Hands out the one settings store of the application; a store is opened once per Application.
 */
object ServiceProvider {
    private var owner: Application? = null
    private var scope: CoroutineScope? = null
    private var store: DataStore<Preferences>? = null

    /**
     * Synchronized so that concurrent first calls cannot open two stores on the same file.
     */
    @JvmStatic
    @Synchronized
    fun provide(application: Application): DataStore<Preferences> {
        // Compared by identity: on the first call owner is null, so a store is always made before
        // the return below.
        if (owner !== application) {
            // Two stores open on one file would fail, so the previous application's store is closed.
            scope?.cancel()
            val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            store = PreferenceDataStoreFactory.create(scope = storeScope) {
                application.preferencesDataStoreFile("settings")
            }
            scope = storeScope
            owner = application
        }
        return store!!
    }
}
