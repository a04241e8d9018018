/*
 * Supplies dependency injection for the history fragment. It creates the component manager lazily,
 * wraps the fragment's context and layout inflater so lookups through them reach that component,
 * and fills HistoryFragment's fields on first attach. Both onAttach overloads call initContext
 * before injectIfNeeded, so the context wrapper exists before injection. The injected flag limits
 * injection to once per instance.
 */
package app.history.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.interstitial.InterstitialAdManager;
import base.MapFragmentState;

import com.zennora.internet.speed.test.ui.history.HistoryFragment;

import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;

import androidx.core.util.Preconditions;
import util.AnalyticsLogger;
import managers.HiltContextWrapper;

import network.InternetConnection;

public abstract class HistoryHiltFragment extends MapFragmentState implements component.GeneratedComponentManager {
    public HiltContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile u5.FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // component.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner one, under
        // componentLock, stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new u5.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        // Only the first call wraps; later calls keep that wrapper and the disableGetContextFix
        // value read along with it.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AnalyticsLogger.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, super.getContext is null and this returns null, unless
        // disableGetContextFix is set, in which case the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the lookups so a second onAttach, through either overload, skips
            // injection.
            this.injected = true;
            // Both casts assume this is a HistoryFragment whose generatedComponent() gives the injector. Any other
            // subclass gets a ClassCastException.
            HistoryFragmentInjector injector = (HistoryFragmentInjector) generatedComponent();
            HistoryFragment historyFragment = (HistoryFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            historyFragment.appPreferences = singletonComponent.adPreferences();
            historyFragment.internetConnection = (InternetConnection) singletonComponent.internetConnectionProvider.get();
            // HistoryClickListener's default branch reads this field and throws if it is still
            // null.
            historyFragment.interstitialController = (InterstitialAdManager) singletonComponent.interstitialAdManagerProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper existingContext = this.componentContext;
        // If a wrapper already exists it must belong to this same activity; attaching to a
        // different one throws IllegalStateException with this message.
        Preconditions.checkState(existingContext == null || u5.FragmentComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
