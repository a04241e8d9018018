package app.ads.interstitial;

import com.applovin.impl.a7;
import com.vungle.ads.AnalyticsClient;

/**
 * Kinds 0 and 1 do nothing; the other kinds call into library classes and hold no reference to
 * the manager.
 */
public final class NoopRunnable implements Runnable {
    public final int kind;

    public NoopRunnable(int kind) {
        this.kind = kind;
    }

    private final void noop() {}

    @java.lang.Override
    public final void run() {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                a7.c();
                return;
            default:
                AnalyticsClient.b();
                return;
        }
    }

    /**
     * The manager argument is not stored, and the result is always kind 0.
     */
    public NoopRunnable(app.ads.interstitial.InterstitialAdManager manager) {
        this.kind = 0;
    }
}
