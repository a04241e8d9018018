/*
 * Wires injection for the test screen fragment. onAttach builds a context wrapper and then copies
 * dependencies from the component into TestmainFragment's fields. getContext and
 * onGetLayoutInflater hand out wrappers instead of the host context. generatedComponent creates
 * the component manager lazily under double-checked locking. Both onAttach overloads call
 * injectFragment, and injectionDone limits injection to once per instance.
 */
package speedtest;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zennora.internet.speed.test.ui.testmain.TestmainFragment;

import app.ads.interstitial.InterstitialAdManager;
import base.MapFragmentState;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import app.history.HistoryRepository;
import model.PlaceOfBirthViewModel;
import network.InternetConnection;
import data.AppServices;
import util.AdConfig;
import util.AnalyticsLogger;
import managers.HiltContextWrapper;

import androidx.core.util.Preconditions;

/**
 * Base of TestmainFragment; it injects once on attach and hands out a HiltContextWrapper as its
 * context.
 */
public abstract class HiltTestFragment extends MapFragmentState implements component.GeneratedComponentManager {
    /**
     * Null until ensureContext first runs. After that the same wrapper is reused for the
     * fragment's life.
     */
    public HiltContextWrapper injectedContext;
    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile u5.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injectionDone = false;
    /**
     * When true, getContext keeps returning the wrapper after the host context has become null.
     */
    public boolean contextInjected;

    public final void ensureContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if (this.injectedContext == null) {
            this.injectedContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = AnalyticsLogger.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // The component must be a FragmentComponentImpl and this must be a TestmainFragment;
        // anything else throws ClassCastException.
        TestmainFragmentInjector injector = (TestmainFragmentInjector) generatedComponent();
        TestmainFragment fragment = (TestmainFragment) this;
        SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
        fragment.preferences = singletonComponent.preferences();
        fragment.adManager = (InterstitialAdManager) singletonComponent.adManagerProvider.get();
        fragment.networkMonitor = (InternetConnection) singletonComponent.networkMonitorProvider.get();
        HistoryRepository historyRepository = (HistoryRepository) singletonComponent.historyRepositoryProvider.get();
        // Each injection wraps the repository from the provider in a new PlaceOfBirthViewModel.
        fragment.historyHolder = new PlaceOfBirthViewModel(historyRepository);
        Application application = AdConfig.getApplication(singletonComponent.applicationContextModule.context);
        J2.b_2.g(application);
        new AppServices(application);
    }

    @Override
    public final Context getContext() {
        // Returns null when detached, unless contextInjected was set at wrapper creation.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        HiltContextWrapper context = this.injectedContext;
        // A wrapper left from an earlier attach must belong to the same activity. A fragment
        // reattached to a different activity fails the check instead of keeping a stale wrapper.
        if (context != null && u5.FragmentComponentManager.findActivity(context) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists, and the second check stops two
        // threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new u5.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper, so views inflated through it get this
        // fragment's wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }
}
