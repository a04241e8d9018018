// Compile-only stand-in for AppLovin SDK's h_2 (com.applovin:applovin-sdk, obfuscated); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.impl;

public class h_2 {
}
