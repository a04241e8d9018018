/*
 * Runs the splash screen. onCreate inflates the layout and does the one-time app-wide ads and
 * Firebase setup. It then starts the banner and a native ad preload, and checks the WebView
 * package before asking the update service for update info. loadAds picks either an app-open ad or
 * a splash interstitial depending on AdConfig.splashInterstitialEnabled, while resumed, adLoaded
 * and adShown let showAppOpenAd run the app-open ad at most once and only while resumed.
 * openLanguageScreen uses navigatedToLanguage so the language screen is started, and this activity
 * finished, only once.
 */
package com.zennora.internet.speed.test

import dialogs.DialogBuilder
import prefs.AdPreferences
import util.AdConfig
import util.AnalyticsLogger
import tasks.DelayedRunnable
import listeners.SettingsStateListener
import forwarders.SuccessForwarder
import update.UpdateInfoClient
import update.UpdateInfoTask
import update.UpdateManagerHolder
import update.UpdateManagerImpl
import service.ManagerFactory
import service.PlayLogger
import errors.UpdateException
import signals.CompletionSignal
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import config.CompletionListener
import app.ads.BaseBannerActivity
import app.ads.interstitial.ActivityLoadCallback
import app.ads.interstitial.CloseCallbackRunnable
import app.ads.interstitial.InterstitialAdManager
import app.ui.ads.NativeAdInflater
import app.callbacks.ActivityResultListener
import app.callbacks.AppOpenAdLoader
import app.callbacks.DialogClickListener
import app.callbacks.FullScreenAdCallback
import app.callbacks.UpdateChecker
import handlers.UpdateResultHandler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.b0
import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.CookieManager
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.imageview.ShapeableImageView
import com.zennora.internet.speed.test.di.BaseApp
import com.zennora.internet.speed.test.ui.language.LanguageActivity
import loading.AdSessionHandler
import modules.AdCloseListener
import alerts.DialogParams

class FullscreenActivity : BaseBannerActivity() {

    /**
     * Built in onCreate from the inflated root and ad container; being lateinit, reading it before
     * onCreate throws.
     */
    lateinit var binding: AdPreferences

    @JvmField
    var appOpenAd: AppOpenAd? = null
    @JvmField
    var adLoaded = false
    @JvmField
    var adShown = false
    @JvmField
    var resumed = false
    /**
     * Set by openLanguageScreen on its first call; later calls return without starting anything.
     */
    @JvmField
    var navigatedToLanguage = false
    /**
     * Assigned only in checkForAppUpdate, which runs only after the WebView probe succeeds, so
     * onResume checks isInitialized before touching it.
     */
    lateinit var appUpdateManager: UpdateManagerImpl


    @JvmField
    val permissionLauncher = registerForActivityResult(b0(3), ActivityResultListener(this, 0))

    @JvmField
    val updateListener = UpdateChecker(this)

    @JvmField
    val intentLauncher = registerForActivityResult(b0(4), ActivityResultListener(this, 1))

    override fun initListeners() {
    }

    /**
     * Only a successful WebView probe reaches checkForAppUpdate. With retry true, a failed probe
     * posts another check one second later instead of alerting; with false, it shows the alert.
     * Any exception from the update check is caught and dropped by the outer catch.
     */
    fun checkWebView(retry: Boolean) {
        try {
            val packageManager = activityContext().packageManager
            try {
                packageManager.getPackageInfo("com.google.android.webview", PackageManager.GET_ACTIVITIES)
                CookieManager.getInstance()
            } catch (e: Exception) {
                if (retry) {
                    handler.postDelayed(SettingsStateListener(this, 7), 1000)
                    return
                }

                // Tell a missing WebView apart from a disabled one
                var installed = false
                try {
                    activityContext().packageManager.getPackageInfo("com.google.android.webview", PackageManager.GET_ACTIVITIES)
                    installed = true
                } catch (e12: Exception) {
                }

                // notInstalled is true only when both package lookups failed.
                showWebViewAlert(!installed)
                return
            }
            checkForAppUpdate()
        } catch (e: Exception) {
        }
    }

    fun checkForAppUpdate() {
        val context = activityContext()
        // The holder is created lazily under a lock on UpdateManagerHolder's class, so concurrent
        // callers share one instance.
        val holder = synchronized(UpdateManagerHolder::class.java) {
            if (UpdateManagerHolder.instance == null) {
                val applicationContext = context.applicationContext
                val module = AdCloseListener(applicationContext ?: context, 3)
                UpdateManagerHolder.instance = AdSessionHandler(module)
            }
            UpdateManagerHolder.instance
        }
        // A delegate that is not a ManagerFactory, or a product that is not an UpdateManagerImpl,
        // throws ClassCastException here; checkWebView's outer catch swallows it.
        appUpdateManager = (holder.delegate as ManagerFactory).create() as UpdateManagerImpl
        val client = appUpdateManager.client
        val packageName = appUpdateManager.context.packageName
        val service = client.service
        val task: Task<Any?>
        // With no bound service, the task is failed immediately with code -9. The PlayCore error
        // line is written only if that tag is loggable at ERROR, and the failure listener below
        // still fires, since listeners added to an already-failed task run.
        if (service == null) {
            // Update service is not bound
            val logger = UpdateInfoClient.logger
            val args = arrayOf<Any>(-9)
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args))
            }
            task = Tasks.forException(UpdateException(-9))
        } else {
            UpdateInfoClient.logger.info("requestUpdateInfo(%s)", packageName)
            // The same TaskCompletionSource goes into both request objects, so the task returned
            // below completes when that source is set.
            val source = TaskCompletionSource<Any?>()
            val request = UpdateInfoTask(client, source, packageName, source)
            val boundRequest = UpdateInfoTask(service, source, source, request, 2)
            // The request runs on the service's own handler rather than on the calling thread.
            service.getHandler().post(boundRequest)
            task = source.task
        }
        // Success is forwarded to UpdateResultHandler; failure and cancellation go to two separate
        // ActivityResultListener instances.
        val resultHandler = UpdateResultHandler(this, 3)
        task.addOnSuccessListener(SuccessForwarder(resultHandler, 6))
        task.addOnFailureListener(ActivityResultListener(this, 2))
        task.addOnCanceledListener(ActivityResultListener(this, 3))
    }

    fun loadAds() {
        val signal = CompletionSignal()
        // Fetch remote config only once
        if (!AdConfig.configFetched && AdConfig.configFetchAllowed) {
            // Cleared before the fetch starts, so a second call while the fetch is in flight does
            // not start another. On an exception both flags are reset, so a later call tries
            // again.
            AdConfig.configFetchAllowed = false
            try {
                val remoteConfig = (FirebaseApp.getInstance().get(RemoteConfigComponent::class.java) as RemoteConfigComponent).get("firebase")
                remoteConfig.prepare()
                remoteConfig.fetch().addOnCompleteListener(CompletionListener(remoteConfig, signal))
            } catch (e: Exception) {
                AdConfig.configFetchAllowed = true
                AdConfig.configFetched = false
            }
        }

        // The app-open path hands the load result to AppOpenAdLoader; the interstitial path below
        // resets the controller's callbacks and flags before using it.
        if (!AdConfig.splashInterstitialEnabled) {
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                activityContext(),
                getString(R.string.splash_app_open),
                request,
                AppOpenAdLoader(this)
            )
        } else {
            val controller = interstitialController
            val activity = activityContext()
            controller.closeListener = AdSessionHandler(this, 5)
            controller.active = false
            controller.scheduled = false
            controller.session = AdSessionHandler(activity)
            controller.pendingAction = CloseCallbackRunnable(controller, 1)
            val adHandler = controller.handler
            try {
                // Premium users or no connection: CloseCallbackRunnable(controller, 0) runs after
                // 1000 ms. An ad already loaded: DelayedRunnable is posted after 1000 ms.
                // Otherwise the action is scheduled with 8L and a load is requested.
                if (!controller.premiumStatus.isPremium() && controller.internetConnection.isConnected()) {
                    if (controller.interstitialAd != null) {
                        adHandler.postDelayed(DelayedRunnable(8, controller, activity), 1000L)
                    } else {
                        if (!controller.scheduled) {
                            controller.scheduleAction(8L)
                        }
                        if (controller.canLoad) {
                            // canLoad is cleared before the request, so overlapping calls issue at
                            // most one interstitial load.
                            controller.canLoad = false
                            InterstitialAd.load(
                                activity,
                                activity.getString(R.string.splash_interstitial_id),
                                AdRequest.Builder().build(),
                                ActivityLoadCallback(activity, controller)
                            )
                        }
                    }
                } else {
                    adHandler.postDelayed(CloseCallbackRunnable(controller, 0), 1000L)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun showAppOpenAd() {
        // adShown is set before show, so a repeated onResume cannot display the same ad twice.
        if (!resumed || !adLoaded || adShown) return
        adShown = true
        appOpenAd?.fullScreenContentCallback = FullScreenAdCallback(this, 0)
        appOpenAd?.show(activityContext())
    }

    fun showWebViewAlert(notInstalled: Boolean) {
        // Returns without building a dialog when the activity is finishing or destroyed.
        if (activityContext().isFinishing || activityContext().isDestroyed) return
        try {
            val builder = DialogBuilder(activityContext())
            val params = builder.params as DialogParams
            params.title = "Alert"
            // The dialog cannot be dismissed without a button; its message and positive button
            // text follow notInstalled.
            params.cancelable = false
            params.message = if (notInstalled) "Android WebView is not installed in your device.Please Install it." else "Android system WebView is currently disable.Please enable it."

            val button = if (notInstalled) "Install" else "Enable"
            params.positiveText = button
            params.positiveListener = DialogClickListener(this, 1)

            params.negativeText = "Cancel"
            params.negativeListener = DialogClickListener(this, 2)

            builder.create().show()
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_splash, null)
        val adContainer = ViewBindings.findChildViewById(view, R.id.adContainer) as FrameLayout?
        val logo = if (adContainer != null) ViewBindings.findChildViewById(view, R.id.logo) as ShapeableImageView? else null

        if (adContainer == null || logo == null) {
            val name = view.resources.getResourceName(if (adContainer == null) R.id.adContainer else R.id.logo)
            throw NullPointerException("Missing required view with ID: $name")
        }

        val root = view as ConstraintLayout
        binding = AdPreferences(26, root, adContainer)
        setContentView(root)

        // Resets the interstitial controller before any ad logic runs on this screen.
        interstitialController.closeListener = null
        interstitialController.active = false
        interstitialController.scheduled = false

        AnalyticsLogger.logEvent("Splash_Launch")
        val app = BaseApp.appContext as BaseApp
        // One-time ads and Firebase setup
        if (!app.adsInitialized) {
            // The flag is set before the setup calls, so a setup that throws is not retried on a
            // later launch of this activity. Lifecycle callbacks and MobileAds are set up only
            // when the app is not ad-free; Firebase is always initialized.
            app.adsInitialized = true
            if (!app.dependencies.isAdFree()) {
                try {
                    app.registerActivityLifecycleCallbacks(app)
                } catch (e: Exception) {
                }
                try {
                    MobileAds.initialize(app)
                } catch (e: Exception) {
                }
            }
            try {
                FirebaseApp.initializeApp(app)
            } catch (e: Exception) {
            }
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val showBanner = AdConfig.splashBannerEnabled
        val container = binding.adContainer as FrameLayout
        // The banner state is assigned before loadBannerAd is called.
        active = showBanner
        bannerContainer = container
        bannerRequested = true
        loadBannerAd()
        // Called with false, so a failed probe from onCreate shows the alert instead of retrying.
        checkWebView(false)

        NativeAdInflater.preloadNativeAd(
            activityContext(),
            getString(R.string.language_native),
            adCallbacks(),
            "Language",
            nativeAdListener()
        )
    }

    override fun onPause() {
        // Cleared first, so showAppOpenAd declines while the activity is paused.
        resumed = false
        if (AdConfig.splashInterstitialEnabled) {
            // Marks the controller active and cancels its pending action while the activity is in
            // the background.
            interstitialController.active = true
            interstitialController.cancelPending()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true

        // Tries again here so an ad that finished loading while paused is shown on return.
        showAppOpenAd()

        // API 30 and up hide the status bar through the insets controller; older versions use
        // FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activityContext().window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            activityContext().window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        try {
            if (AdConfig.splashInterstitialEnabled) {
                InterstitialAdManager.showSplashAd(interstitialController, activityContext(), AdConfig.splashInterstitialTimeout)
            }
            // Returns early when the update check has not run, for example while the WebView probe
            // is retrying or after it failed.
            if (!::appUpdateManager.isInitialized) return
            val manager = appUpdateManager
            synchronized(manager) {
                // Registration happens while holding the manager's monitor.
                manager.listenerRegistry.register(updateListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val FLAG_NONE = 0

        @JvmStatic
        fun openLanguageScreen(activity: FullscreenActivity) {
            if (activity.navigatedToLanguage) return
            activity.navigatedToLanguage = true
            activity.startActivity(
                Intent(activity.activityContext(), LanguageActivity::class.java)
                    .putExtra("fromSplash", true)
            )
            activity.finish()
        }
    }
}
