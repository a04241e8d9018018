/*
 * Hosts the main screen. onCreate inflates the layout, registers the app-open ad observer with the
 * process lifecycle, and binds the toolbar and bottom navigation view to one NavController. The
 * dependencies are set by inject, which runs from a context-available listener registered in init,
 * so they are ready before the rest of onCreate. A back press on the home destination opens an
 * exit dialog with a native ad, and any other destination pops the back stack.
 */
package com.zennora.internet.speed.test.ui

import app.databinding.ActivityMainBinding
import util.AdConfig
import util.AnalyticsLogger
import F3.ExitDialogBinding
import network.InternetConnection
import app.ads.BannerAdController
import app.ads.BaseBannerActivity
import app.ads.interstitial.InterstitialAdManager
import app.ui.ads.NativeAdInflater
import app.di.ActivityComponentImpl
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zennora.internet.speed.test.R
import com.zennora.internet.speed.test.di.BaseApp
import app.ui.components.AlertDismissListener
import app.ui.components.MainActivityInjector
import app.ui.components.NavigationDestinationListener

class MainActivity : BaseBannerActivity() {
    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var binding: ActivityMainBinding
    var exitDialog: AlertDialog? = null
    lateinit var mNavController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var mExitDialogBinding: ExitDialogBinding

    /**
     * Makes inject assign the dependencies only on its first call, even if it is invoked again.
     */
    private var membersInjected = false

    init {
        // Members are injected as soon as a context is available
        addOnContextAvailableListener { inject() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsLogger.logEvent("Main_Screen_Launch")

        val baseApp = BaseApp.appContext as BaseApp
        // The flag lives on the application object, so a recreated MainActivity, such as after
        // rotation, does not add a second observer.
        if (AdConfig.isAdEnabled && !baseApp.isAppOpenObserverAdded){
            baseApp.isAppOpenObserverAdded = true
            val appOpenManager = baseApp.appOpenManager
            appOpenManager.application = baseApp
            // If addObserver fails, the error is printed and swallowed, and the flag stays true,
            // so later launches do not retry.
            try {
                ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        setSupportActionBar(binding.toolbar)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mNavController = navHostFragment.navController

        // These five destinations count as top level, so the toolbar shows no Up arrow on them.
        val appBarConfiguration = AppBarConfiguration(
            setOf(R.id.navigation_home, R.id.navigation_testing, R.id.navigation_tools, R.id.navigation_progress, R.id.navigation_customer_support)
        )

        // Kept in a field because onSupportNavigateUp must use the same configuration.
        this.appBarConfiguration = appBarConfiguration

        setupActionBarWithNavController(mNavController, appBarConfiguration)

        val navView = binding.navView
        navView.setupWithNavController(mNavController)

        mNavController.addOnDestinationChangedListener(NavigationDestinationListener(this))
    }

    override fun inject() {
        if (!membersInjected) {
            membersInjected = true
            // The cast chain throws ClassCastException if generatedComponent returns any other
            // component type.
            val singletonComponent = (generatedComponent() as MainActivityInjector as ActivityComponentImpl).singletonComponent
            appPreferences = singletonComponent.appPreferences()
            internetConnection = singletonComponent.internetConnectionProvider.get() as InternetConnection
            handler = singletonComponent.handlerProvider.get() as Handler
            interstitialAdManager = singletonComponent.interstitialAdManagerProvider.get() as InterstitialAdManager
            bannerAdController = singletonComponent.bannerAdControllerProvider.get() as BannerAdController
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default handling when the NavController cannot move up, for example at
        // a top-level destination.
        return mNavController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun handleBackPressed() {
        if (mNavController.currentDestination?.id == R.id.navigation_home) {
            // A new binding is inflated on each back press at home, and exitDialog is overwritten
            // with the newest dialog.
            mExitDialogBinding = ExitDialogBinding.inflate(layoutInflater)

            // If the root already has a parent, all of that parent's children are removed before
            // the view is handed to the dialog.
            if (mExitDialogBinding.root.parent != null) {
                val parentView = mExitDialogBinding.root.parent as ViewGroup
                parentView.removeAllViews()
            }

            val builder = MaterialAlertDialogBuilder(activity(), R.style.RoundedCornersDialog1)
            builder.setCancelable(true)
            builder.setView(mExitDialogBinding.root)

            // Zero insets on every side let the dialog background reach its window edges.
            builder.setBackgroundInsetBottom(0)
            builder.setBackgroundInsetTop(0)
            builder.setBackgroundInsetStart(0)
            builder.setBackgroundInsetEnd(0)

            exitDialog = builder.create()
            exitDialog!!.show()

            // The native ad loads into the dialog's container after the dialog is shown, under the
            // "Exit" placement label.
            NativeAdInflater.showNativeAd(
                activity(),
                resources.getString(R.string.native_admob_id),
                mExitDialogBinding.nativeAdContainer, true, adManager(), "Exit", getInternetConnection())

            // Both buttons use AlertDismissListener and differ only in the integer passed, 0 for
            // exit and 1 for cancel.
            mExitDialogBinding.exitButton.setOnClickListener(AlertDismissListener(this, 0))

            mExitDialogBinding.cancelButton.setOnClickListener(AlertDismissListener(this, 1))
        } else mNavController.popBackStack()
    }
}
