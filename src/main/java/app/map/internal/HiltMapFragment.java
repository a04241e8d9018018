/*
 * Base for MapFragment that builds its component lazily and, on attach, fills in the preferences,
 * connection and interstitial manager. Both attach callbacks call ensureComponentManager() and
 * then injectIfNeeded(), and getContext() hands out the wrapper once a base context exists or
 * contextInitialized is set. The component manager is created with double-checked locking on a
 * volatile field, while componentContext, contextInitialized and injected are plain fields set
 * from the attach and context callbacks.
 */
package app.map.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.interstitial.InterstitialAdManager;
import base.MapFragmentState;
import network.InternetConnection;
import app.di.SingletonComponentImpl;
import app.di.FragmentComponentImpl;

import com.zennora.internet.speed.test.ui.map.MapFragment;

import androidx.core.util.Preconditions;
import util.AnalyticsLogger;

import managers.HiltContextWrapper;

/**
 * Supplies the MapFragment fields from generatedComponent() and wraps the fragment's context and inflater in HiltContextWrapper.
 */
public abstract class HiltMapFragment extends MapFragmentState implements component.GeneratedComponentManager {
    public HiltContextWrapper componentContext;
    /**
     * Set from AnalyticsLogger.isContextFixDisabled when the wrapper is first built; when true,
     * getContext() keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextInitialized;
    public volatile u5.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        // The wrapper is built once per fragment instance, so the check in onAttach(Activity)
        // compares against the first activity this fragment saw.
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            contextInitialized = AnalyticsLogger.isContextFixDisabled(super.getContext());
        }
    }

    // Injects the base fragment's dependencies once.
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // generatedComponent() must return an object that is both a SettingsStateListener and a
            // FragmentComponentImpl, or these casts throw ClassCastException.
            SettingsStateListener injector = (SettingsStateListener) generatedComponent();
            // The cast to MapFragment means only a MapFragment instance can get past this step.
            MapFragmentState fragment = (MapFragment) this;
            SingletonComponentImpl applicationComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.appPreferences = applicationComponent.adPreferences();
            fragment.internetConnection = (InternetConnection) applicationComponent.internetConnectionProvider.get();
            fragment.interstitialController = (InterstitialAdManager) applicationComponent.interstitialAdManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null rather than a wrapper around a missing base context, unless
        // contextInitialized was set when the wrapper was built.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets this unlocked read skip the lock once the manager exists, and
        // the second check inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new u5.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // Both onAttach overloads run the same two steps after super, and the injected flag turns
        // the second injection into a no-op.
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater is cloned onto a HiltContextWrapper built from the original inflater and
        // this fragment.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an earlier attach built the wrapper for a different activity than the one now
        // attaching; with no wrapper yet, the check passes.
        Preconditions.checkState(componentContext == null || u5.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
