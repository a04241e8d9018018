/*
 * Fragment base that sets up Hilt injection: it wraps the host context in a HiltContextWrapper,
 * builds a FragmentComponentManager lazily, and on attach copies dependencies from the singleton
 * component into the fragment. Each attach first checks that the activity has not changed, then
 * creates the wrapper, then injects. getContext and the layout inflater both return wrapped
 * contexts. inject() casts this to BannerAdFragment, so only that subclass fits.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import util.AnalyticsLogger;
import app.ads.interstitial.InterstitialAdManager;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import base.MapFragmentState;
import androidx.core.util.Preconditions;
import component.GeneratedComponentManager;
import network.InternetConnection;
import a.HiltViewModelFactory;
import u5.FragmentComponentManager;
import managers.HiltContextWrapper;

public abstract class InjectableFragment extends MapFragmentState implements GeneratedComponentManager {
    public HiltContextWrapper hiltContextWrapper;
    /**
     * Taken from AnalyticsLogger.isContextFixDisabled; when true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean contextAttached;
    /**
     * volatile so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once, so later calls keep the first one even if the base context
     * changes.
     */
    public final void ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
            // The flag is computed only together with the first wrapper.
            contextAttached = AnalyticsLogger.isContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call inject(), and this guard keeps the copying to the first
        // call.
        if (!injected) {
            injected = true;
            // The generated component must implement BannerAdFragmentInjector, and this must be a
            // BannerAdFragment, or the casts throw.
            BannerAdFragmentInjector injector = (BannerAdFragmentInjector) generatedComponent();
            BannerAdFragment fragment = (BannerAdFragment) this;
            SingletonComponentImpl component = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.appPreferences = component.analyticsLogger();
            fragment.internetConnection = (InternetConnection) component.internetConnectionProvider.get();
            fragment.interstitialController = (InterstitialAdManager) component.interstitialAdManagerProvider.get();
            fragment.bannerAdController = (BannerAdController) component.bannerAdControllerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager is set, no lock is taken; the check inside the
        // lock keeps two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, the base context is null, so this returns null unless the flag above is
        // set.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }

        ensureContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = hiltContextWrapper;
        // Allows the first attach, when no wrapper exists yet, or a re-attach to the same
        // activity; a different activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater fromBundle = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater, separate from the cached one in
        // ensureContextWrapper.
        return fromBundle.cloneInContext(new HiltContextWrapper(fromBundle, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to HiltViewModelFactory, which returns the factory this
        // fragment's view models are built with.
        return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
