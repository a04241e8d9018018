// Compile-only stand-in for Firebase DataTransport's AlarmManagerSchedulerBroadcastReceiver
// (com.google.android.datatransport:transport-runtime, with the obfuscated static it holds there);
// read only by a kind of app.ads.interstitial.NoopRunnable, which the app never creates.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
