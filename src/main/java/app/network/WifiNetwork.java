/*
 * Immutable value record describing one Wi-Fi network by its SSID, BSSID, signal level and a
 * connected-name string, all kept as text. equals, hashCode and toString each use all four fields
 * in declaration order.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class WifiNetwork {
    public final String ssid;
    public final String bssid;
    public final String signalLevel;
    public final String connectedName;

    public WifiNetwork(String ssid, String bssid, String signalLevel, String connectedName) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.signalLevel = signalLevel;
        this.connectedName = connectedName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiNetwork)) {
            return false;
        }
        WifiNetwork wifiNetwork = (WifiNetwork) obj;
        // Intrinsics.areEqual tolerates nulls, but hashCode below does not.
        if (!Intrinsics.areEqual(this.ssid, wifiNetwork.ssid) || !Intrinsics.areEqual(this.bssid, wifiNetwork.bssid) || !Intrinsics.areEqual(this.signalLevel, wifiNetwork.signalLevel) || !Intrinsics.areEqual(this.connectedName, wifiNetwork.connectedName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Evaluates as ssid*29791 + bssid*961 + signal*31 + connectedName. For example, field
        // hashes 1, 2, 3 and 4 give 29791 + 1922 + 93 + 4 = 31810. All four fields must be
        // non-null.
        return this.connectedName.hashCode() + ((this.ssid.hashCode() * 31 + this.bssid.hashCode()) * 31 + this.signalLevel.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Builds the text in one chain with the same field order as equals, so every field appears
        // in the output.
        StringBuilder builder = new StringBuilder("WifiNetwork(ssid=").append(this.ssid).append(", bssid=").append(this.bssid).append(", signalLevel=");
        builder.append(this.signalLevel);
        builder.append(", connectedName=");
        builder.append(this.connectedName);
        builder.append(")");
        return builder.toString();
    }
}
