/*
 * One object serves as the injector for every activity marker it implements; it adds no bindings
 * and only passes on the singleton component given at construction.
 */
package app.di;

import app.ads.BaseBannerActivityInjector;
import app.ui.components.MainActivityInjector;
import languageui.ComponentHolder;
import onboard.OnBoardingComponent;

/** Activity component: the activities take their dependencies from its singleton component. */
public final class ActivityComponentImpl
        implements BaseBannerActivityInjector, MainActivityInjector, ComponentHolder, OnBoardingComponent {
    public final SingletonComponentImpl singletonComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
