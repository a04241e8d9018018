package core;

import android.content.Context;

import config.ComponentProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase core (the app container the splash initializes once and asks for its
 * components). It holds only the remote-config component; nothing here reaches the network.
 */
public final class AppContainer {
    private static AppContainer instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppContainer() {
        components.put(ComponentProvider.class, new ComponentProvider());
    }

    public static synchronized AppContainer initialize(Context context) {
        if (instance == null) {
            instance = new AppContainer();
        }
        return instance;
    }

    /** Throws until {@link #initialize(Context)} has run in this process. */
    public static synchronized AppContainer getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppContainer is not initialized in this process");
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
