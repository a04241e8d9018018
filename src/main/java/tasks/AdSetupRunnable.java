/*
 * When run, writes value into the interstitial manager's preferences under the change-server count
 * key. Every kind takes that same path.
 */
package tasks;

import app.ads.interstitial.InterstitialAdManager;

/**
 * Kind 2 stores value as the count of server changes since the last change-server interstitial
 * (0 once one has shown).
 */
public final class AdSetupRunnable implements Runnable {
    public static final String CHANGE_SERVER_COUNT_KEY = "Interstitial_CHANGE_TEST_SERVER_COUNT";

    public final int value;
    public final int kind;
    public final InterstitialAdManager manager;

    public AdSetupRunnable(int value, int kind, InterstitialAdManager manager) {
        this.value = value;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // read made right after run already sees the new count.
                manager.premiumStatus.preferences().edit().putInt(CHANGE_SERVER_COUNT_KEY, value).apply();
        }
    }
}
