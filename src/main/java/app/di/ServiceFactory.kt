/*
 * Builds one dependency on each call, choosing which by the providerIndex fixed at construction,
 * so one Provider class serves eight kinds of object. Several branches read other providers from
 * the container (connectivity manager, internet connection, handler, test data helper), so those
 * must already be set up. Context-based branches take the callback's context and resolve the
 * application from it. Any index outside 0 to 7 throws AssertionError.
 */
package app.di

import app.ads.BannerAdController
import checks.Checks
import com.zennora.internet.speed.test.data.TestDataHelper
import androidx.core.content.ContextCompat
import contexts.AppContexts
import javax.inject.Provider
import app.ads.interstitial.InterstitialAdManager
import network.InternetConnection
import androidx.room.Room
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Handler

class ServiceFactory(
  @JvmField val container: SingletonComponentImpl,
  @JvmField val providerIndex: Int,
) : Provider<Any> {
  override fun get(): Any {
    val callback = container.callback
    return when (providerIndex) {
      0 -> {
        val manager = container.connectivityManager.get() as ConnectivityManager
        InternetConnection(manager)
      }

      1 -> {
        val application = AppContexts.getApplication(callback.context as Context)
        Checks.requireProvided(application)
        ContextCompat.getSystemService(
          application,
          ConnectivityManager::class.java,
        ) as ConnectivityManager
      }

      2 -> {
        val context = callback.context as Context
        // The Handler is bound to the main looper, so work posted through it runs on the main
        // thread.
        val looper = context.mainLooper
        Handler(looper)
      }

      3 -> {
        val internetConnection = container.internetConnectionProvider.get() as InternetConnection
        val handler = container.handlerProvider.get() as Handler
        InterstitialAdManager(
          container.adPreferences(),
          internetConnection,
          handler,
        )
      }

      4 ->
        BannerAdController(
          container.internetConnectionProvider.get() as InternetConnection,
          container.adPreferences(),
        )

      5 -> {
        // The DAO comes from the database that the testDataHelper provider yields, which index 6
        // can build.
        val dao = (container.testDataHelper.get() as TestDataHelper).testDao()
        Checks.requireProvided(dao)
        dao
      }

      6 -> {
        val context = callback.context as Context
        val appContext = AppContexts.getApplication(context)
        Checks.requireProvided(appContext)
        val builder = Room.databaseBuilder(
          appContext,
          TestDataHelper::class.java,
          "testdatabase",
        )
        // If a migration is missing, whether upgrading or downgrading, Room recreates the database
        // and drops the stored test records instead of failing.
        builder.fallbackToDestructiveMigration()
        builder.fallbackToDestructiveMigrationOnDowngrade()
        builder.build()
      }

      7 -> {
        val context = AppContexts.getApplication(callback.context as Context)
        Checks.requireProvided(context)
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager
      }

      else -> throw AssertionError(providerIndex)
    }
  }
}
