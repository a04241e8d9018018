// Compile-only stand-in for AppLovin SDK's EventServiceImpl (com.applovin:applovin-sdk); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.impl.sdk;

import java.util.Map;

public class EventServiceImpl {
    public static void b(EventServiceImpl service, String event, Map parameters, Map extra) {
    }
}
