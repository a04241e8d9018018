/*
 * Carries a provider's name fields and its latitude and longitude as strings, with an address and
 * a country held beside them. It is Serializable, so the test screen can take it from its
 * arguments Bundle through getSerializable. Equality, hashing and the text form rest on the four
 * constructor fields only.
 */
package com.zennora.internet.speed.test.speedTestLib.models;

import java.io.Serializable;
import java.util.Objects;

/** The user's internet provider and its position, from the IP lookup. */
public final class STProvider implements Serializable {
    private final String isp;
    private final String providername;
    private final String lat;
    private final String lon;
    /** The user's address and country, as the lookup sees them (not in the history). */
    private String ip;
    /**
     * No constructor or method in this class assigns ip or country, and equals, hashCode and
     * toString leave both out.
     */
    private String country;

    public STProvider(String isp, String providername, String lat, String lon) {
        this.isp = isp;
        this.providername = providername;
        this.lat = lat;
        this.lon = lon;
    }

    public String getIsp() {
        return isp;
    }

    public String getProvidername() {
        return providername;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getIp() {
        return ip;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof STProvider)) {
            return false;
        }
        STProvider provider = (STProvider) other;
        // Objects.equals lets a null field match only null. Two lookups from different addresses
        // with the same provider and coordinates compare equal.
        return Objects.equals(isp, provider.isp) && Objects.equals(providername, provider.providername)
                && Objects.equals(lat, provider.lat) && Objects.equals(lon, provider.lon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isp, providername, lat, lon);
    }

    @Override
    public String toString() {
        return "STProvider(isp=" + isp + ", providername=" + providername + ", lat=" + lat + ", lon=" + lon + ")";
    }
}
