/*
 * Describes one test server by its URL, its coordinates as strings, its name and its sponsor, with
 * a mutable distance beside them. It is Serializable, so the test screen can take it from its
 * arguments Bundle. There its sponsor and name head the screen, and its name and coordinates go
 * into the history record.
 */
package com.zennora.internet.speed.test.speedTestLib.models;

import java.io.Serializable;
import java.util.Objects;

/**
 * A speed-test server from the server list: its test URL, position, name and sponsor, and its
 * distance in km from the user.
 */
public final class STServer implements Serializable {
    private final String url;
    private final String lat;
    private final String lon;
    private final String name;
    private final String sponsor;
    /**
     * No constructor or method in this class assigns it, so here it stays at the int default of 0.
     */
    private int distance;

    public STServer(String url, String lat, String lon, String name, String sponsor) {
        this.url = url;
        this.lat = lat;
        this.lon = lon;
        this.name = name;
        this.sponsor = sponsor;
    }

    public String getUrl() {
        return url;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getSponsor() {
        return sponsor;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof STServer)) {
            return false;
        }
        STServer server = (STServer) other;
        // Distance takes part in both equality and hashCode. The same server at two different
        // distances therefore counts as two values, so keep both methods in step when a field is
        // added.
        return distance == server.distance && Objects.equals(url, server.url) && Objects.equals(lat, server.lat)
                && Objects.equals(lon, server.lon) && Objects.equals(name, server.name)
                && Objects.equals(sponsor, server.sponsor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, lat, lon, name, sponsor, distance);
    }

    @Override
    public String toString() {
        return "STServer(url=" + url + ", lat=" + lat + ", lon=" + lon + ", name=" + name + ", sponsor=" + sponsor
                + ", distance=" + distance + ")";
    }
}
