/*
 * Pairs one provider with its server list; nothing in this class assigns either field, so both
 * read null until set by other means.
 */
package com.zennora.internet.speed.test.speedTestLib.models;

import java.util.List;

/** The server list service's answer: the caller's provider and the servers near it. */
public final class ServersResponse {
    private STProvider provider;
    private List<STServer> servers;

    public STProvider getProvider() {
        return provider;
    }

    public List<STServer> getServers() {
        return servers;
    }
}
