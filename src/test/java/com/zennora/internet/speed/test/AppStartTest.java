/*
 * Robolectric tests of process start. They check that a saved language code becomes both the JVM
 * default locale and the app's resource locale, that the dependency component and its scoped
 * providers are built once and reused, and that the startup provider runs the Timber initializer
 * eagerly. The default locale is saved and restored around each test, because startProcess changes
 * it for the whole JVM.
 */
package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.di.SingletonComponentImpl;
import com.zennora.internet.speed.test.di.BaseApp;
import com.zennora.internet.speed.test.startup.Timberinitializer;
import java.util.Arrays;
import java.util.Locale;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import prefs.AdPreferences;
import storage.EntryRepository;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Locale locale;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        // Cleared so that the next test's app start opens its preferences itself instead of
        // reusing this test's handle.
        EntryRepository.preferences = null;
        Locale.setDefault(locale);
    }

    /** Starts the application the way the system does: attach to a base context, then onCreate. */
    private static BaseApp startProcess(Context base, String savedLanguage) {
        new AdPreferences(base, 17).setLanguageCode(savedLanguage);
        // Nulling the shared handle makes the new app open its preferences itself rather than
        // reuse the earlier app's.
        EntryRepository.preferences = null;
        BaseApp app = new BaseApp();
        // Application.attach is package-private, so it is called by reflection to set the base
        // context before onCreate, as the system does.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach", ClassParameter.from(Context.class, base));
        app.onCreate();
        return app;
    }

    @Test
    public void savedLanguageBecomesTheDefaultLocale() {
        BaseApp app = ApplicationProvider.getApplicationContext();
        // The test app starts in English, so the French result that follows can only come from the
        // saved code.
        assertEquals("en", Locale.getDefault().getLanguage());
        assertSame(app, BaseApp.appContext);
        Context base = ((ContextWrapper) app).getBaseContext();

        BaseApp french = startProcess(base, "fr");
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", french.getResources().getConfiguration().getLocales().get(0).getLanguage());

        startProcess(base, "xx");
        // An unknown code such as xx is applied as given rather than falling back to English.
        assertEquals("xx", Locale.getDefault().getLanguage());
    }

    @Test
    public void componentIsBuiltOnceAndSharesEachSingleton() {
        BaseApp app = ApplicationProvider.getApplicationContext();
        SingletonComponentImpl component = (SingletonComponentImpl) app.generatedComponent();
        // The same object must come back both on a repeat call and after initComponent, so running
        // initComponent again keeps the existing component.
        assertSame(component, app.generatedComponent());
        app.initComponent();
        assertSame(component, app.generatedComponent());

        assertSame(app.appOpenManager.internetConnection, component.internetConnectionProvider.get());
        assertSame(app.appOpenManager.handler, component.handlerProvider.get());
        assertSame(component.connectivityManager.get(), component.connectivityManager.get());
        assertSame(component.wifiManagerProvider.get(), component.wifiManagerProvider.get());
        // Each scoped provider must hand out a single instance, so two get calls return the same
        // object.
        for (Provider<Object> single : Arrays.asList(component.interstitialAdManagerProvider,
                component.bannerAdControllerProvider, component.testDaoProvider, component.testDataHelper)) {
            assertSame(single.get(), single.get());
        }
        assertTrue(app.dependencies.getPrefs() == component.adPreferences().getPrefs());
    }

    @Test
    public void startupProviderRunsTheInitializer() {
        // The authority is the package name plus the androidx-startup suffix that the startup
        // library registers its provider under.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zennora.internet.speed.test.androidx-startup");
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized((Class) Timberinitializer.class));
    }
}
