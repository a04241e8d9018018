// Compile-only stand-in for AppLovin SDK's k_2 (com.applovin:applovin-sdk, obfuscated); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.impl.sdk;

public class k_2 {
}
