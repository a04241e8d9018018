/*
 * Base fragment that wraps its context in a HiltContextWrapper, builds a fragment component
 * manager on first use and injects dependencies from the singleton component once. Attaching runs
 * initComponentManager and then injectOnce, which reads the component from generatedComponent.
 * After that, getContext and layout inflation hand out wrapped contexts.
 */
package app.ui.components;

import app.ads.interstitial.InterstitialAdManager;
import base.MapFragmentState;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import network.InternetConnection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zennora.internet.speed.test.ui.WifiAnalyzerFragment;

import androidx.core.util.Preconditions;
import util.AnalyticsLogger;
import managers.HiltContextWrapper;

public abstract class HiltFragmentBase extends MapFragmentState implements component.GeneratedComponentManager {
    public HiltContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean disableGetContext;
    public volatile u5.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        // The wrapper and the flag are computed only on the first call, and later calls and
        // attaches keep them.
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            disableGetContext = AnalyticsLogger.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = componentContext;
        // Passes on the first attach, when no wrapper exists yet.
        Preconditions.checkState(wrapper == null || u5.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // On a repeat attach to the same activity, the wrapper is kept and injectOnce does
        // nothing.
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // With no base context, as after detach, null is returned unless the flag is set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets its own new wrapper, so views inflated with it see the Hilt context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking on a volatile field. The unlocked check skips the lock
        // once the manager is set, and the second check stops two threads from each building a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new u5.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Fills the fragment's dependencies from the singleton component, only on the first attach.
    public final void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a second attach skips injection even if this
            // one throws.
            injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            // Injection assumes this instance is a WifiAnalyzerFragment, and any other subclass
            // fails the cast.
            MapFragmentState fragment = (WifiAnalyzerFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.appPreferences = singletonComponent.adPreferences();
            fragment.internetConnection = (InternetConnection) singletonComponent.internetConnectionProvider.get();
            fragment.interstitialController = (InterstitialAdManager) singletonComponent.interstitialAdManagerProvider.get();
        }
    }
}
