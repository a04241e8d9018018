/*
 * Implementers handle a loaded banner and a failed one separately.
 */
package core;

/** Told by the banner controller when its banner has loaded or failed. */
public interface BannerLoadListener {
    void onAdLoaded();

    void onAdFailed();
}
