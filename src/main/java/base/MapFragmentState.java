/*
 * Fragment base holding the injected preferences, connection and interstitial manager as public
 * fields, with alias getters for each and wrappers over requireActivity and requireContext.
 */
package base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.interstitial.InterstitialAdManager;
import network.InternetConnection;
import prefs.AdPreferences;

/**
 * Base of the app's fragments (under their Hilt-style bases): the injected preferences and
 * connection, and the host activity.
 */
public abstract class MapFragmentState extends Fragment {
    /**
     * Public fields, null until something assigns them; the getters below return them unchanged.
     */
    public AdPreferences appPreferences;
    public InternetConnection internetConnection;
    /** The interstitial manager of the history and map screens. */
    public InterstitialAdManager interstitialController;

    /**
     * The two methods below are aliases of this one.
     */
    public AdPreferences getAdPreferences() {
        return appPreferences;
    }

    public AdPreferences getPreferences() {
        return getAdPreferences();
    }

    public AdPreferences getAdFreeState() {
        return getAdPreferences();
    }

    /**
     * The three methods below return this same field.
     */
    public InternetConnection getInternetConnection() {
        return internetConnection;
    }

    public InternetConnection getAdListener() {
        return getInternetConnection();
    }

    public InternetConnection getConnection() {
        return getInternetConnection();
    }

    public InternetConnection getAdPermission() {
        return getInternetConnection();
    }

    /** The host activity; throws when the fragment is not attached. */
    public FragmentActivity hostActivity() {
        return requireActivity();
    }

    /**
     * This and the method below only call hostActivity, so they throw in the same case.
     */
    public FragmentActivity getHostActivity() {
        return hostActivity();
    }

    public FragmentActivity requireHostActivity() {
        return hostActivity();
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    public Context requireHostContext() {
        return requireContext();
    }
}
