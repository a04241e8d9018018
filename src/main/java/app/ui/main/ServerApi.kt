/*
 * Retrofit interface with Gson conversion; create builds a client whose base address can be
 * overridden in the "server" shared preferences.
 */
package app.ui.main

import android.content.Context
import com.zennora.internet.speed.test.R
import com.zennora.internet.speed.test.speedTestLib.models.ServersResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** The speed-test server list service: the servers near the caller and the caller's provider. */
interface ServerApi {
    /**
     * Resolved against the base address, which Retrofit requires to end in a slash.
     */
    @GET("servers")
    suspend fun servers(): ServersResponse

    companion object {
        const val PREFERENCES = "server"
        const val BASE_URL = "base_url"

        /** The base address is the "base_url" setting, else R.string.server_base_url. */
        @JvmStatic
        fun create(context: Context): ServerApi {
            // Only a missing key falls back to the resource string; any stored value is used as it
            // is.
            val baseUrl = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(BASE_URL, null) ?: context.getString(R.string.server_base_url)
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ServerApi::class.java)
        }
    }
}
