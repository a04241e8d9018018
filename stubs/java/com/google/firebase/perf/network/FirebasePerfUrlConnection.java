package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's URL-connection instrumentation. It measures and sends
 * nothing: it hands back the connection it is given, so the caller does its HTTP work on the real
 * connection.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
