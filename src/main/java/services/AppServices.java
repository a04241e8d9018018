package services;

import android.app.Application;
import android.os.Handler;

import network.InternetConnection;
import prefs.AdPreferences;

/**
 * The app-open-ad manager BaseApp makes once (the same class as openads.OpenAdController).
 * Minimal compiling shape written by core for the app start; "ads" fills the body.
 */
public final class AppServices {
    public final AdPreferences adPreferences;
    public final InternetConnection internetConnection;
    public final Handler handler;
    public Application application;

    public AppServices(AdPreferences adPreferences, InternetConnection internetConnection, Handler handler) {
        this.adPreferences = adPreferences;
        this.internetConnection = internetConnection;
        this.handler = handler;
    }
}
