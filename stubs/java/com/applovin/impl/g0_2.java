// Compile-only stand-in for AppLovin SDK's g0_2 (com.applovin:applovin-sdk, obfuscated); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.impl;

public class g0_2 {
}
