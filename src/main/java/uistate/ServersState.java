/*
 * Keeps the given server list by reference, without copying it, in a final field.
 */
package uistate;

import com.zennora.internet.speed.test.speedTestLib.models.STServer;

import java.util.List;

/** The home screen with the server list loaded. */
public final class ServersState {
    public final List<STServer> servers;

    public ServersState(List<STServer> servers) {
        this.servers = servers;
    }
}
