/*
 * Callable that ObjectHolder.onPostMessage passes to getOrCreatePeer; each call builds a new
 * ReplyProxy bound to the stored boundary reply proxy.
 */
package app.webview;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class PeerFactory implements Callable {
    public final JsReplyProxyBoundaryInterface jsReplyProxy;

    public PeerFactory(JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface) {
        this.jsReplyProxy = jsReplyProxyBoundaryInterface;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        final JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = this.jsReplyProxy;
        // A new proxy is returned on every call; this class keeps no reference to it.
        ReplyProxy replyProxy = new ReplyProxy();
        replyProxy.boundary = jsReplyProxyBoundaryInterface;
        return replyProxy;
    }
}
