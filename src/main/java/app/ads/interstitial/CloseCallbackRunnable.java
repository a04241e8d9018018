/*
 * Delayed task posted on the manager's handler that forwards to the manager's close listener, with
 * kind choosing whether forwarding is conditional.
 */
package app.ads.interstitial;

public final class CloseCallbackRunnable implements Runnable {
    public final app.ads.interstitial.InterstitialAdManager manager;
    public final int kind;

    public CloseCallbackRunnable(app.ads.interstitial.InterstitialAdManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @java.lang.Override
    public final void run() {
        switch (kind) {
            case 0: {
                manager.notifyClosed();
                break;
            }
            case 1: {
                // Kind 1 notifies only while a scheduled action is still marked, so a run after
                // cancelPending cleared the flag does nothing.
                if (manager.scheduled) manager.notifyClosed();
                break;
            }
            default: {
                manager.notifyClosed();
                break;
            }
        }
    }
}
