/*
 * A DataStore edit transform: writes seconds under DURATION_KEY, replacing any earlier value, with
 * no range check.
 */
package app.services

import androidx.datastore.preferences.core.MutablePreferences
import data.AppServices

/** Stores the test duration in seconds. */
class ConfigLoadTask(private val seconds: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppServices.DURATION_KEY] = seconds
    }
}
