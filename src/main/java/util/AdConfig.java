/*
 * Process-wide static switches that any class reads and assigns directly, with no accessors. A
 * change lasts as long as the class stays loaded, so a test that flips one must set it back, as
 * AdsTest does with isAdShowing. The methods only forward to AppContexts or throw.
 */
package util;

import android.app.Application;
import android.content.Context;

import contexts.AppContexts;

/**
 * Ad and remote-config switches, read and written by Java and Kotlin alike. The values are the
 * defaults until remote config or the app's own code changes them.
 */
public final class AdConfig {
    /** Remote config is fetched once per process; configFetchAllowed is false while a fetch runs. */
    public static boolean configFetched = false;
    public static boolean configFetchAllowed = true;

    /** Splash: false shows the app-open ad, true the interstitial. */
    public static boolean splashInterstitialEnabled = false;
    public static boolean splashBannerEnabled = true;
    /** Milliseconds the splash waits for its interstitial after a resume. */
    public static long splashInterstitialTimeout = 8000L;

    /** Kept in step with the activity lifecycle by BaseApp. */
    public static boolean adsAllowed = true;
    public static boolean adsPaused = false;
    public static boolean adsBlocked = false;
    public static boolean adsSuspended = false;
    public static boolean adsRemoved = false;

    /** App-open ad when the app comes back to the foreground. */
    public static boolean isAdEnabled = true;
    /** True while a full-screen ad is on screen. */
    public static boolean isAdShowing = false;

    public static boolean interstitialEnabled = true;
    public static boolean interstitialDisabled = false;
    public static boolean skipInterstitial = false;
    public static boolean showLoadingDialog = true;
    /** Seconds the "loading ad" dialog shows before an interstitial. */
    public static int loadingDelaySeconds = 1;
    /** Server changes between two interstitials. */
    public static long changeServerInterval = 3L;
    /** Whether the map screen shows an interstitial. */
    public static boolean placement = true;

    /**
     * The constructor is private and nothing in the class calls it, so no instance is ever made.
     */
    private AdConfig() {
    }

    /**
     * Delegates to AppContexts.getApplication and returns its result for this context unchanged.
     */
    public static Application getApplication(Context context) {
        return AppContexts.getApplication(context);
    }

    /** Navigation's view model for this store: named only by a SwitchCallable kind the app never creates. */
    public static Object navViewModelFor(androidx.lifecycle.ViewModelStore store) {
        // Always throws UnsupportedOperationException, so any call fails at once.
        throw new UnsupportedOperationException();
    }

    /** A key that saved state should have held is missing. */
    public static void reportMissingKey(String key) {
        // Always throws IllegalArgumentException with the key quoted in the text. For example, the
        // key server gives "No valid saved state was found for the key 'server'." followed by the
        // rest of the sentence.
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }
}
