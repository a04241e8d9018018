/*
 * A DataStore edit transform: writes mode under MODE_KEY, replacing any earlier value, with no
 * range check.
 */
package app.services

import androidx.datastore.preferences.core.MutablePreferences
import data.AppServices

/** Stores the connection mode. */
class StartupLoadTask(private val mode: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppServices.MODE_KEY] = mode
    }
}
