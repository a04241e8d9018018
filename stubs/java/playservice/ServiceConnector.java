package playservice;

import android.os.Handler;

/**
 * Stand-in for Play Core's connection to a bound update service, which runs each request on its
 * own handler. No update service is bound here, so nothing creates one.
 */
public final class ServiceConnector {
    private final Handler handler;

    public ServiceConnector(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
