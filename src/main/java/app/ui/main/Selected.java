/*
 * Immutable carrier of the server url, provider and server chosen on the home screen; the fields
 * are set once and taken as given, null included.
 */
package app.ui.main;

import com.zennora.internet.speed.test.speedTestLib.models.STProvider;
import com.zennora.internet.speed.test.speedTestLib.models.STServer;

/** The arguments of the home screen's action to the speed test. */
public final class Selected {
    public final String url;
    public final STProvider provider;
    public final STServer stServer;

    public Selected(String url, STProvider provider, STServer stServer) {
        this.url = url;
        this.provider = provider;
        this.stServer = stServer;
    }
}
