/*
 * AppCompat activity base that builds its activity component lazily from the application's
 * component and sends back presses through handleBackPressed to handleBackPress, which finishes
 * the activity. The many accessors are aliases: each returns this activity or one of the public
 * injected fields, which stay null until a subclass's injection sets them.
 */
package base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.interstitial.InterstitialAdManager;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import component.GeneratedComponentManager;
import network.InternetConnection;
import prefs.AdPreferences;

/**
 * Base of the app's activities: the injected fields, the activity component, and back presses
 * routed to {@link #handleBackPressed()}. The subclasses fill the fields in inject(), which they
 * run once the context is available.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public AdPreferences appPreferences;
    public InternetConnection internetConnection;
    public Handler handler;
    public InterstitialAdManager interstitialAdManager;
    private ActivityComponentImpl component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this activity as lifecycle owner, so it is active only while the
        // activity is started and is dropped on destroy; being enabled, it replaces the default
        // back behaviour.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
    }

    /** Built on first use from the application's singleton component. */
    @Override
    public Object generatedComponent() {
        // Made once and then reused; the application must implement GeneratedComponentManager and
        // return a SingletonComponentImpl, or the casts throw ClassCastException.
        if (component == null) {
            component = new ActivityComponentImpl(
                    (SingletonComponentImpl) ((GeneratedComponentManager) getApplication()).generatedComponent());
        }
        return component;
    }

    public Object getComponent() {
        return generatedComponent();
    }

    public void inject() {
        injectDependencies();
    }

    /**
     * Does nothing here, so inject() has no effect unless a subclass overrides this.
     */
    public void injectDependencies() {
    }

    /** Back press; closes the screen unless a subclass does otherwise. */
    public void handleBackPressed() {
        handleBackPress();
    }

    /**
     * Finishes the activity; a subclass may override this, or override handleBackPressed to bypass
     * it entirely.
     */
    public void handleBackPress() {
        finish();
    }

    public void initListeners() {
    }

    public void finishOnboarding() {
    }

    /**
     * This and the four methods below all return this activity under different names.
     */
    public Activity getActivity() {
        return this;
    }

    public Activity activityContext() {
        return getActivity();
    }

    public Activity getActivityContext() {
        return getActivity();
    }

    public Activity asActivity() {
        return getActivity();
    }

    public Activity activity() {
        return getActivity();
    }

    /**
     * Returns the field as it stands, null before injection; the four methods below are aliases of
     * it.
     */
    public AdPreferences getAdPreferences() {
        return appPreferences;
    }

    public AdPreferences getAppPreferences() {
        return getAdPreferences();
    }

    public AdPreferences adCallbacks() {
        return getAdPreferences();
    }

    public AdPreferences adManager() {
        return getAdPreferences();
    }

    public AdPreferences getAdFreeState() {
        return getAdPreferences();
    }

    public InterstitialAdManager getInterstitialController() {
        return interstitialAdManager;
    }

    public InternetConnection getInternetConnection() {
        return internetConnection;
    }

    public InternetConnection getAdListener() {
        return getInternetConnection();
    }

    public InternetConnection nativeAdListener() {
        return getInternetConnection();
    }

    public InternetConnection getAdPermission() {
        return getInternetConnection();
    }
}
