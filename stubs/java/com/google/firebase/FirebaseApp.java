package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase core (the app container the splash initializes once and asks for its
 * components). It holds only the remote-config component; nothing here reaches the network.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent());
    }

    /**
     * Never null here; the library returns null when no Firebase options can be read from the
     * app's resources.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** Throws until {@link #initializeApp(Context)} has run in this process. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
