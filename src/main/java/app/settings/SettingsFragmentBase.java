/*
 * Prepares the settings fragment for Hilt injection. It wraps the host context in a
 * HiltContextWrapper, builds the fragment's component manager lazily, and on attach copies three
 * singleton dependencies into the fragment's fields. onAttach runs initComponent before
 * injectFragment, and flags guard both, so a second attach or a call from the other onAttach
 * overload repeats no work. View models come from a Hilt factory that wraps the default one.
 */
package app.settings;

import base.MapFragmentState;
import network.InternetConnection;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import app.ads.interstitial.InterstitialAdManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zennora.internet.speed.test.ui.settings.SettingsFragment;

import androidx.core.util.Preconditions;
import util.AnalyticsLogger;
import managers.HiltContextWrapper;

public abstract class SettingsFragmentBase extends MapFragmentState implements component.GeneratedComponentManager {
    /**
     * initComponent creates this once and it is reused afterwards; getContext hands out this
     * wrapper instead of the raw context.
     */
    public HiltContextWrapper componentContext;
    /**
     * volatile, together with componentLock, makes the double-checked creation in generatedComponent() publish a
     * fully built manager to other threads.
     */
    public volatile u5.FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set when the wrapper is made. When true, getContext still returns the wrapper after the raw
     * context becomes null.
     */
    public boolean contextInjected;
    /**
     * Flips to true before the lookups run, so injection is attempted at most once even if a
     * lookup throws.
     */
    public boolean injected;

    public SettingsFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initComponent() {
        if (this.componentContext == null) {
            // Wraps super.getContext(), the raw host context, because this class's own getContext
            // returns the wrapper.
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = AnalyticsLogger.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // These casts assume this is a SettingsFragment and generatedComponent() yields a
            // FragmentComponentImpl; anything else throws ClassCastException.
            SettingsFragmentInjector injector = (SettingsFragmentInjector) this.generatedComponent();
            MapFragmentState fragment = (SettingsFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.appPreferences = singletonComponent.adPreferences();
            fragment.internetConnection = (InternetConnection) singletonComponent.internetConnectionProvider.get();
            fragment.interstitialController = (InterstitialAdManager) singletonComponent.interstitialAdManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, the raw context is null and contextInjected is false, so callers get null
        // rather than a wrapper around a null base.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new u5.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponent();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets a fresh wrapper around this fragment, so views inflated here see a
        // context tied to it.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper context = this.componentContext;
        // Throws IllegalStateException when the fragment is reattached to a different activity,
        // because the cached wrapper still refers to the first one.
        Preconditions.checkState(
            context == null || u5.FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initComponent();
        this.injectFragment();
    }
}
