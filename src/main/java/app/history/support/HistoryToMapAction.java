/*
 * Value object pairing a nullable provider and server, with equality, hash and string form all
 * built from both fields.
 */
package app.history.support;

import com.zennora.internet.speed.test.speedTestLib.models.STProvider;
import com.zennora.internet.speed.test.speedTestLib.models.STServer;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryToMapAction {
    public final STProvider provider;
    public final STServer server;

    public HistoryToMapAction(STProvider provider, STServer server) {
        this.provider = provider;
        this.server = server;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryToMapAction)) {
            return false;
        }
        HistoryToMapAction historyToMapAction = (HistoryToMapAction) obj;
        // areEqual treats two nulls as equal, so two actions with both fields null are equal.
        return Intrinsics.areEqual(this.provider, historyToMapAction.provider) && Intrinsics.areEqual(this.server, historyToMapAction.server);
    }

    @Override
    public final int hashCode() {
        STProvider sTProvider = this.provider;
        int i = 0;
        // The hash is 31 times the provider hash plus the server hash, with null counting as 0.
        // Both null gives 0, and a provider hash of 2 with a null server gives 62.
        int hashCode = (sTProvider == null ? 0 : sTProvider.hashCode()) * 31;
        STServer sTServer = this.server;
        if (sTServer != null) {
            i = sTServer.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionHistoryFragmentToMapFragment(provider=");
        sb.append(this.provider);
        sb.append(", server=");
        sb.append(this.server);
        sb.append(')');
        return sb.toString();
    }
}
