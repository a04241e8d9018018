package update;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Play Core's in-app update manager: its service client (never bound here), the app
 * context and the install-state listeners registered with it.
 */
public final class UpdateManagerImpl {
    public final UpdateInfoClient client = new UpdateInfoClient();
    public final Context context;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public UpdateManagerImpl(Context context) {
        this.context = context;
    }

    /** The registered install-state listeners; no install state ever arrives here. */
    public static final class ListenerRegistry {
        public final Set<Object> listeners = new LinkedHashSet<>();

        public synchronized void register(Object listener) {
            listeners.add(listener);
        }
    }
}
