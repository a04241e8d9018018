/*
 * One object serves as the injector for the history, test, settings, banner and map fragments,
 * because it implements each of their marker interfaces. It holds no bindings of its own;
 * everything comes from the singleton component passed in.
 */
package app.di;

import app.ads.BannerAdFragmentInjector;
import app.history.support.HistoryFragmentInjector;
import app.settings.SettingsFragmentInjector;
import app.ui.components.FragmentComponent;
import speedtest.TestmainFragmentInjector;

/** Fragment component: the fragments take their dependencies from its singleton component. */
public final class FragmentComponentImpl implements FragmentComponent, HistoryFragmentInjector,
        TestmainFragmentInjector, SettingsFragmentInjector, BannerAdFragmentInjector,
        app.map.internal.SettingsStateListener {
    public final SingletonComponentImpl singletonComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
