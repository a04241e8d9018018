/*
 * Builds the app's object graph by hand. Eight service providers, indexed 0 to 7, are made through
 * ServiceFactory and each is wrapped so it is built at most once; five view-model entries go into
 * a map that the view-model factory reads. adManagerProvider, networkMonitorProvider and
 * historyRepositoryProvider are aliases of providers made earlier, so both names yield the same
 * instance. The preference accessors, under all their names, build a fresh AdPreferences over the
 * application context on each call.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.history.HistoryRepository;
import app.history.support.HistoryViewModel;
import app.settings.SettingsViewModel;
import app.ui.main.MainViewModel;
import data.AppServices;
import data.RepositoryHolder;
import di.AppComponentBuilder;
import networkui.NetworkViewModel;
import prefs.AdPreferences;
import speedtest.SpeedTestViewModel;

/**
 * The application's component, built once by BaseApp. Each binding is made on its first get and
 * the same instance is handed out afterwards.
 */
public final class SingletonComponentImpl implements AppComponentBuilder {
    /** Holds the application context the bindings are made from. */
    public static final class ApplicationContextModule {
        public final Context context;

        public ApplicationContextModule(Context context) {
            this.context = context;
        }
    }

    /** Makes the instance once, on the first get. */
    static final class SingleInstance implements Provider<Object> {
        private final Provider<?> source;
        /**
         * volatile makes a stored instance visible to other threads without locking, which the
         * unlocked first read relies on.
         */
        private volatile Object instance;

        SingleInstance(Provider<?> source) {
            this.source = source;
        }

        @Override
        public Object get() {
            Object result = instance;
            // Double-checked locking: once set, the fast path skips the lock, and the second read
            // inside the lock stops two threads that both saw null from each calling source.get().
            if (result == null) {
                synchronized (this) {
                    result = instance;
                    if (result == null) {
                        // If source.get() returns null, nothing is cached and the next get() calls
                        // it again; if it throws, the lock is released and the next call retries.
                        result = source.get();
                        instance = result;
                    }
                }
            }
            return result;
        }
    }

    public final ApplicationContextModule callback;
    public final Provider<Object> internetConnectionProvider;
    public final Provider<Object> connectivityManager;
    public final Provider<Object> handlerProvider;
    public final Provider<Object> interstitialAdManagerProvider;
    public final Provider<Object> bannerAdControllerProvider;
    public final Provider<Object> testDaoProvider;
    public final Provider<Object> testDataHelper;
    public final Provider<Object> wifiManagerProvider;
    public final ApplicationContextModule applicationContextModule;
    public final Provider<Object> adManagerProvider;
    public final Provider<Object> networkMonitorProvider;
    public final Provider<Object> historyRepositoryProvider;
    /**
     * The app's view models by class, each made anew on request (Hilt's view-model map);
     * a.HiltViewModelFactory hands them to the fragments. Each part adds its own in the constructor.
     */
    public final Map<Class<?>, Provider<Object>> viewModelProviders = new HashMap<>();

    public SingletonComponentImpl(ApplicationContextModule callback) {
        this.callback = callback;
        // The index selects what ServiceFactory builds; each provider() call makes its own cache,
        // so wrapping one index twice would give two instances.
        this.internetConnectionProvider = provider(0);
        this.connectivityManager = provider(1);
        this.handlerProvider = provider(2);
        this.interstitialAdManagerProvider = provider(3);
        this.bannerAdControllerProvider = provider(4);
        this.testDaoProvider = provider(5);
        this.testDataHelper = provider(6);
        this.wifiManagerProvider = provider(7);
        // These entries are lambdas with no cache, so every get() builds a new view model with new
        // AppServices.
        viewModelProviders.put(SettingsViewModel.class, () -> {
            Application application = (Application) callback.context.getApplicationContext();
            return new SettingsViewModel(application, new AppServices(application));
        });
        viewModelProviders.put(HistoryViewModel.class,
                () -> new HistoryViewModel(new RepositoryHolder((HistoryRepository) testDaoProvider.get())));
        viewModelProviders.put(NetworkViewModel.class, () -> new NetworkViewModel((WifiManager) wifiManagerProvider.get()));
        // These aliases reuse the providers above rather than wrapping again, so
        // adManagerProvider.get() and interstitialAdManagerProvider.get() return the same object.
        this.applicationContextModule = callback;
        this.adManagerProvider = interstitialAdManagerProvider;
        this.networkMonitorProvider = internetConnectionProvider;
        this.historyRepositoryProvider = testDaoProvider;
        viewModelProviders.put(MainViewModel.class, () -> new MainViewModel(callback.context.getApplicationContext()));
        viewModelProviders.put(SpeedTestViewModel.class, () -> {
            Application application = (Application) callback.context.getApplicationContext();
            return new SpeedTestViewModel(application, new AppServices(application));
        });
    }

    private Provider<Object> provider(int index) {
        // Passes this component and the index to ServiceFactory, which does the actual building on
        // the first get().
        return new SingleInstance(new ServiceFactory(this, index));
    }

    /** The preferences wrapper; every instance reads the same file. */
    public AdPreferences adPreferences() {
        // A new wrapper on every call, unlike the cached providers above.
        return new AdPreferences(callback.context, 17);
    }

    /**
     * This and the accessors below all forward to adPreferences(), so each returns a new wrapper
     * built from the same context and argument.
     */
    public AdPreferences preferences() {
        return adPreferences();
    }

    public AdPreferences getAdPreferences() {
        return adPreferences();
    }

    public AdPreferences appPreferences() {
        return adPreferences();
    }

    public AdPreferences analyticsLogger() {
        return adPreferences();
    }

    public AdPreferences createRouter() {
        return adPreferences();
    }
}
