/*
 * Exposes five settings as flows over the shared preferences store, each mapping every stored
 * snapshot to one key's value or to its default. The companion holds the option values these flows
 * return and the keys they read. The test screen compares its mode with RADIO_OPTION_SECONDARY to
 * choose one upload thread instead of four.
 */
package data

import android.app.Application
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.services.ServiceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The settings store: each setting is read from the one process-wide preferences store as a flow,
 * with its default until it is first written.
 */
class AppServices(val application: Application) {

    /** Connection mode: RADIO_OPTION_SECONDARY is one connection, RADIO_OPTION_PRIMARY several. */
    val flowB: Flow<Int> = ServiceProvider.provide(application).data.map { it[MODE_KEY] ?: defaultMode }

    /** Upload limit option: 0, UPLOAD_LIMIT_MEDIUM or UPLOAD_LIMIT_HIGH. */
    val flowC: Flow<Int> = ServiceProvider.provide(application).data.map { it[UPLOAD_LIMIT_KEY] ?: 0 }

    /** Download limit option: 0, DOWNLOAD_LIMIT_MEDIUM or DOWNLOAD_LIMIT_HIGH. */
    val flowD: Flow<Int> = ServiceProvider.provide(application).data.map { it[DOWNLOAD_LIMIT_KEY] ?: 0 }

    /** Test duration in seconds, 12 to 20. */
    val flowE: Flow<Int> = ServiceProvider.provide(application).data.map { it[DURATION_KEY] ?: DEFAULT_DURATION }

    /** Speed unit: TOGGLE_OPTION_PRIMARY or TOGGLE_OPTION_SECONDARY. */
    val flowF: Flow<String> = ServiceProvider.provide(application).data.map { it[UNIT_KEY] ?: TOGGLE_OPTION_PRIMARY }

    /**
     * The companion is named companion. Its const vals still compile to static fields on
     * AppServices for Java, while the key vals are reached through AppServices.companion.
     */
    companion object companion {
        const val RADIO_OPTION_PRIMARY = 2
        const val RADIO_OPTION_SECONDARY = 1
        /**
         * These alias the two mode values, so any change to RADIO_OPTION_PRIMARY or
         * RADIO_OPTION_SECONDARY carries through to them.
         */
        const val unitValue = RADIO_OPTION_PRIMARY
        const val startValue = RADIO_OPTION_SECONDARY
        const val defaultMode = RADIO_OPTION_PRIMARY

        /**
         * The unit is stored as these strings themselves, so changing the text makes units stored
         * earlier match neither option.
         */
        const val TOGGLE_OPTION_PRIMARY = "Mbps"
        const val TOGGLE_OPTION_SECONDARY = "MB/s"
        const val typeValue = TOGGLE_OPTION_PRIMARY
        const val typeAltValue = TOGGLE_OPTION_SECONDARY

        const val UPLOAD_LIMIT_MEDIUM = 1
        const val UPLOAD_LIMIT_HIGH = 2
        const val DOWNLOAD_LIMIT_MEDIUM = 1
        const val DOWNLOAD_LIMIT_HIGH = 2

        const val DEFAULT_DURATION = 12

        /**
         * The store is keyed by these names, so renaming one makes its reads fall back to the
         * default.
         */
        val MODE_KEY = intPreferencesKey("connection_mode")
        val UPLOAD_LIMIT_KEY = intPreferencesKey("upload_limit")
        val DOWNLOAD_LIMIT_KEY = intPreferencesKey("download_limit")
        val DURATION_KEY = intPreferencesKey("test_duration")
        val UNIT_KEY = stringPreferencesKey("speed_unit")
    }
}
