/*
 * When run, kind 7 casts owner to FullscreenActivity and calls checkWebView(false); any other kind
 * returns at once, so only kind 7 needs that owner type.
 */
package listeners;

import com.zennora.internet.speed.test.FullscreenActivity;

/** Posted runnable; kind 7 checks the WebView again on the splash, this time without retrying. */
public final class SettingsStateListener implements Runnable {
    public final int kind;
    public final Object owner;

    public SettingsStateListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            ((FullscreenActivity) owner).checkWebView(false);
        }
    }
}
