/*
 * Callback that in-app show flows invoke once an interstitial step ends, whether or not an ad
 * appeared.
 */
package app.ads.interstitial;

public interface AdClosedListener {
    void onAdClosed();
}
