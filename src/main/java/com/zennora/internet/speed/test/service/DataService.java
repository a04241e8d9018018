/*
 * Foreground service that, on start and then every five seconds on the main thread, reads the
 * device traffic counters, adds their growth to the day's totals in shared preferences, and
 * refreshes one ongoing notification with them. readDataInfo both computes and saves, so each call
 * counts the growth since the previous call exactly once. service_status is raised in onCreate and
 * lowered in onDestroy.
 */
package com.Zennora.internet.speed.test.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.format.Formatter;

import com.Zennora.internet.speed.test.utils.Constant;
import com.Zennora.internet.speed.test.utils.DataInfo;
import com.zennora.internet.speed.test.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * Foreground service showing the day's data use, split into mobile and Wi-Fi, kept in the
 * SHARED_PREFS preferences and updated every few seconds; service_status tells DataReceiver
 * whether it already runs.
 */
public class DataService extends Service {
    public static boolean service_status = false;
    static final int NOTIFICATION_ID = 1;
    static final long UPDATE_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself after each run, so the loop continues until onDestroy removes it.
     */
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification(readDataInfo()));
            handler.postDelayed(this, UPDATE_MILLIS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        service_status = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startForeground comes first so the service is in the foreground as soon as it starts;
        // sharing the notification id lets later notify calls replace this notification in place.
        startForeground(NOTIFICATION_ID, buildNotification(readDataInfo()));
        // Removing pending runs first keeps repeated start commands from stacking several update
        // loops.
        handler.removeCallbacks(update);
        handler.postDelayed(update, UPDATE_MILLIS);
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        service_status = false;
        handler.removeCallbacks(update);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Adds what each counter grew since the last reading to the day's figures; a new date starts from zero. */
    DataInfo readDataInfo() {
        // TrafficStats returns a negative value when a counter is unsupported, so each part is
        // clamped at zero.
        long mobileNow = Math.max(TrafficStats.getMobileRxBytes(), 0) + Math.max(TrafficStats.getMobileTxBytes(), 0);
        long totalNow = Math.max(TrafficStats.getTotalRxBytes(), 0) + Math.max(TrafficStats.getTotalTxBytes(), 0);
        SharedPreferences prefs = getSharedPreferences(Constant.SHARED_PREFS, MODE_PRIVATE);
        DataInfo info = new DataInfo();
        info.date = DateFormat.getDateInstance().format(new Date());
        boolean sameDay = info.date.equals(prefs.getString("date", null));
        // Example: stored mobile 2,000,000 on the same day, last_mobile 5,000,000 and now
        // 5,300,000 give 2,300,000; on a new date the stored figure is dropped and only the
        // 300,000 of growth counts.
        long mobile = (sameDay ? prefs.getLong("mobile", 0) : 0) + grown(prefs.getLong("last_mobile", -1), mobileNow);
        long total = (sameDay ? prefs.getLong("total", 0) : 0) + grown(prefs.getLong("last_total", -1), totalNow);
        prefs.edit().putString("date", info.date).putLong("mobile", mobile).putLong("total", total)
                .putLong("last_mobile", mobileNow).putLong("last_total", totalNow).apply();
        info.mobile = Formatter.formatFileSize(this, mobile);
        // Wi-Fi is taken as everything that is not mobile, clamped at zero.
        info.wifi = Formatter.formatFileSize(this, Math.max(total - mobile, 0));
        info.total = Formatter.formatFileSize(this, total);
        return info;
    }

    /** A counter lower than its last reading has restarted with the device, so all of it counts. */
    private static long grown(long last, long now) {
        // With no earlier reading (-1) the whole counter counts; last 1,000 and now 300 also gives
        // 300.
        return last < 0 || now < last ? now : now - last;
    }

    private Notification buildNotification(DataInfo info) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists is allowed, so this can run on every
            // update; low importance means the notification makes no sound.
            manager.createNotificationChannel(new NotificationChannel(Constant.NOTIFICATION,
                    getString(R.string.data_usage_channel), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, Constant.NOTIFICATION);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(getString(R.string.data_usage_title, info.date, info.total))
                .setContentText(getString(R.string.data_usage_text, info.mobile, info.wifi))
                .setOngoing(true)
                .build();
    }
}
