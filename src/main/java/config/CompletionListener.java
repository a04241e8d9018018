/*
 * Records the outcome of a Firebase task in static AdConfig flags: success sets configFetched, and
 * failure sets configFetchAllowed.
 */
package config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import signals.CompletionSignal;
import util.AdConfig;

/**
 * Ends the splash's remote-config fetch: a fetched config is not asked for again in this process;
 * after a failure a later splash may fetch again.
 */
public final class CompletionListener implements OnCompleteListener<Void> {
    public final FirebaseRemoteConfig remoteConfig;
    public final CompletionSignal signal;

    public CompletionListener(FirebaseRemoteConfig remoteConfig, CompletionSignal signal) {
        this.remoteConfig = remoteConfig;
        this.signal = signal;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // Each branch only sets its flag to true; nothing here sets either flag back to false.
        if (task.isSuccessful()) {
            AdConfig.configFetched = true;
        } else {
            AdConfig.configFetchAllowed = true;
        }
    }
}
