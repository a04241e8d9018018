/*
 * Both onAttach overloads first create the context wrapper and then inject exactly once.
 * getContext and onGetLayoutInflater hand out HiltContextWrapper instances built around this
 * fragment instead of the host context. The component manager is created lazily under
 * componentLock. injectIfNeeded reads the singleton component through it to fill appPreferences
 * and internetConnection, which the superclass declares.
 */
package networkui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import base.MapFragmentState;

import androidx.core.util.Preconditions;
import util.AnalyticsLogger;
import managers.HiltContextWrapper;

import network.InternetConnection;

/**
 * The network screen's Hilt-style base: its component, its context wrapper and view-model
 * factory, and the injection of its preferences and connection on the first attach.
 */
public abstract class BaseNetworkFragment extends MapFragmentState implements component.GeneratedComponentManager {
    /**
     * Stays null until initContext first runs. After that it is never replaced, so every later
     * getContext returns the same wrapper.
     */
    public HiltContextWrapper componentContext;
    /**
     * Read at the moment the wrapper is made. When true, getContext keeps returning the wrapper
     * even while the host context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Marked volatile so the unlocked null check in generatedComponent sees a fully built manager
     * that another thread published.
     */
    public volatile u5.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection steps run, so a second attach never injects again, and a step that
     * throws is not retried.
     */
    public boolean injected = false;

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AnalyticsLogger.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet. Later it passes only if the
        // activity found through the wrapper is this same one; otherwise checkState throws
        // IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || u5.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does no context check; both reach the same
        // one-time setup.
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment is detached and the fix flag is false. In every
        // other case it makes sure the wrapper exists and returns it rather than the host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the inflater and the clone uses it, so views
        // inflated from the clone get the wrapper as their context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager under componentLock,
        // and later callers skip the lock entirely.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The cast succeeds only when the generated component is a FragmentComponentImpl.
            // Otherwise ClassCastException is thrown here, with injected already true.
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) generatedComponent()).singletonComponent;
            this.appPreferences = singletonComponent.adPreferences();
            this.internetConnection = (InternetConnection) singletonComponent.internetConnectionProvider.get();
        }
    }
}
