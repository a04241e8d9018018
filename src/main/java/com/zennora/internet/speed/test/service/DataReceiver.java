/*
 * Starts DataService whenever a broadcast arrives and the service's static status flag is false.
 */
package com.Zennora.internet.speed.test.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class DataReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // While the flag is true, repeated broadcasts start nothing.
        if(!DataService.service_status) {
            // From Android 8.0 (O), a service started from the background must use
            // startForegroundService, which then requires it to call startForeground soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, DataService.class));
            } else {
                context.startService(new Intent(context, DataService.class));
            }
        }
    }
}
