/*
 * Handles three kinds of click: kind 0 runs MainIoTask on Dispatchers.IO in the view model's
 * scope, and kind 1 navigates with the selected url, provider and server packed into a bundle. Any
 * other kind decides whether a server change shows an interstitial first. That branch reads a
 * click counter from preferences and shows an ad only when the counter is unset or has reached
 * changeServerInterval. Every path that shows no ad calls onAdClosed on the AdCloseListener at
 * once.
 */
package app.ui.main

import app.ads.interstitial.ServerChangeFullScreenCallback
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.NavController
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.zennora.internet.speed.test.R
import com.zennora.internet.speed.test.speedTestLib.models.STProvider
import com.zennora.internet.speed.test.speedTestLib.models.STServer
import com.zennora.internet.speed.test.ui.main.MainFragment
import util.AdConfig
import tasks.AdSetupRunnable
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.AdCloseListener
import loading.AdSessionHandler
import jobs.DelayedShowRunnable

class MainClickListener(
    val fragment: MainFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // viewModelScope cancels the task when the view model is cleared, and
                // viewModel.exceptionHandler receives its uncaught failures.
                viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.exceptionHandler) {
                    MainIoTask(viewModel).run()
                }
            }

            1 -> {
                fragment.run {
                    // url is null when no server is selected.
                    val selected = Selected(selectedServer?.url, selectedProvider, selectedServer)
                    val navController = serverAdapter.value as NavController
                    val bundle = Bundle()
                    bundle.putString("url", selected.url)
                    // Each value is stored as Parcelable if its class implements it, else as
                    // Serializable, else the click throws UnsupportedOperationException. The
                    // checks depend only on the classes, so they take the same branch on every
                    // click.
                    if (Parcelable::class.java.isAssignableFrom(STProvider::class.java)) {
                        bundle.putParcelable("provider", selected.provider as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(STProvider::class.java)) {
                            throw UnsupportedOperationException(
                                STProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle.putSerializable("provider", selected.provider as Serializable)
                    }
                    if (Parcelable::class.java.isAssignableFrom(STServer::class.java)) {
                        bundle.putParcelable("server", selected.stServer as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(STServer::class.java)) {
                            throw UnsupportedOperationException(
                                STServer::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle.putSerializable("server", selected.stServer as Serializable)
                    }
                    navController.navigate(R.id.action_navigation_home_to_testmainFragment, bundle, null)
                }
            }

            else -> {
                fragment.run {
                    interstitialController.run {
                        val activityCompat: FragmentActivity = fragment.hostActivity()
                        val has_interstitial = AdConfig.interstitialEnabled
                        val listener = AdCloseListener(fragment, 17)
                        val duration = AdConfig.changeServerInterval
                        val INTERSTITIAL_TIMEOUT_SECONDS: Int = AdConfig.loadingDelaySeconds
                        val adUnitId: String = activityCompat.getString(R.string.interstitial_id)
                        // When ads are turned off by any of these four conditions, the listener
                        // closes at once and the counter is never read.
                        if (premiumStatus.isAdFree() || !has_interstitial || AdConfig.adsBlocked || AdConfig.adsSuspended) {
                            listener.onAdClosed()
                        } else {
                            val INTERSTITIAL_CHANGE_TEST_SERVER_COUNT_KEY = "Interstitial_CHANGE_TEST_SERVER_COUNT"
                            // -1 means no count is stored yet, which takes the show path.
                            val CHANGE_TEST_SERVER_INTERSTITIAL_COUNT =
                                premiumStatus.preferences().getInt(INTERSTITIAL_CHANGE_TEST_SERVER_COUNT_KEY, -1)

                            // Example with changeServerInterval 3: a stored 1 gives newCount 2, so
                            // only AdSetupRunnable is posted; a stored 2 gives newCount 3, which
                            // also calls loadAd; a stored 3 takes this show path.
                            if (CHANGE_TEST_SERVER_INTERSTITIAL_COUNT == -1 || CHANGE_TEST_SERVER_INTERSTITIAL_COUNT >= duration.toInt()) {
                                val ad = interstitialAd
                                // With no ad loaded, the listener closes at once and loadAd starts
                                // a load for a later click.
                                if (ad != null) {
                                    // The callback is installed before the ad is shown, whether
                                    // directly or through DelayedShowRunnable.
                                    ad.setFullScreenContentCallback(
                                        ServerChangeFullScreenCallback(this, listener, activityCompat, adUnitId)
                                    )
                                    // With the loading dialog, any earlier session is finished,
                                    // and a new AdSessionHandler is stored in session and shown.
                                    // DelayedShowRunnable is then posted after loadingDelaySeconds
                                    // * 1000 ms, for example 2000 ms for 2.
                                    if (AdConfig.showLoadingDialog) {
                                        // A failure while showing the dialog is ignored, and the
                                        // delayed show is still posted.
                                        try {
                                            finishSession(activityCompat)
                                            AdSessionHandler(activityCompat).run {
                                                session = this
                                                show(activityCompat)
                                            }
                                        } catch (e: Exception) {
                                            // The loading dialog is optional.
                                        }

                                        try {
                                            handler.postDelayed(
                                                DelayedShowRunnable(this, activityCompat, listener, 7),
                                                (INTERSTITIAL_TIMEOUT_SECONDS * 1000).toLong()
                                            )
                                        } catch (e: Exception) {
                                            // If posting fails, the session is finished and the ad
                                            // is shown at once instead.
                                            finishSession(activityCompat)
                                            showAd(activityCompat, listener)
                                        }
                                    } else {
                                        showAd(activityCompat, listener)
                                    }
                                } else {
                                    listener.onAdClosed()
                                    loadAd(activityCompat, adUnitId)
                                }
                            } else {
                                // Below the threshold no ad is shown, and AdSetupRunnable is
                                // posted to the UI thread with newCount on both branches.
                                val newCount = CHANGE_TEST_SERVER_INTERSTITIAL_COUNT + 1

                                if (newCount >= duration) {
                                    // Reaching the threshold here also starts a load, so an ad can
                                    // be ready when the next click takes the show path.
                                    loadAd(activityCompat, adUnitId)
                                    activityCompat.runOnUiThread(AdSetupRunnable(newCount, 2, this))

                                    listener.onAdClosed()
                                } else {
                                    activityCompat.runOnUiThread(AdSetupRunnable(newCount, 2, this))

                                    listener.onAdClosed()
                                }
                            }
                        }
                    }
                }
            }

        }

    }
}
