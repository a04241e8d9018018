package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config. There is no config server here: a fetch completes at once,
 * successfully and with no new values, so the app keeps its defaults. The real Play services Task
 * delivers its listeners on the main looper.
 */
public final class FirebaseRemoteConfig {
    public final String namespace;

    public FirebaseRemoteConfig(String namespace) {
        this.namespace = namespace;
    }

    /** The stand-in holds no defaults or settings, so there is nothing to prepare. */
    public void prepare() {
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }
}
