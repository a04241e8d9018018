package com.Zennora.internet.speed.test.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Build;
import android.os.IBinder;
import android.text.format.Formatter;

import com.Zennora.internet.speed.test.utils.Constant;
import com.Zennora.internet.speed.test.utils.DataInfo;
import com.zennora.internet.speed.test.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * Foreground service showing the data used since the device started, split into mobile and
 * Wi-Fi; service_status tells DataReceiver whether it already runs.
 */
public class DataService extends Service {
    public static boolean service_status = false;
    static final int NOTIFICATION_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        service_status = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification(readDataInfo()));
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        service_status = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    DataInfo readDataInfo() {
        long mobile = Math.max(TrafficStats.getMobileRxBytes(), 0) + Math.max(TrafficStats.getMobileTxBytes(), 0);
        long total = Math.max(TrafficStats.getTotalRxBytes(), 0) + Math.max(TrafficStats.getTotalTxBytes(), 0);
        DataInfo info = new DataInfo();
        info.date = DateFormat.getDateInstance().format(new Date());
        info.mobile = Formatter.formatFileSize(this, mobile);
        info.wifi = Formatter.formatFileSize(this, Math.max(total - mobile, 0));
        info.total = Formatter.formatFileSize(this, total);
        return info;
    }

    private Notification buildNotification(DataInfo info) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getSystemService(NotificationManager.class);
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
