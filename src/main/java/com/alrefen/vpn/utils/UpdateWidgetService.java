package com.alrefen.vpn.utils;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.alrefen.vpn.R;

/**
 * Brings the home-screen widget (VpnWidgetProvider) up to date from the extras MainActivity
 * starts it with: "status" (1 connected, 0 not), "upload" and "download". It stops itself when
 * done.
 */
public class UpdateWidgetService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            RemoteViews views = VpnWidgetProvider.buildViews(this, intent.getIntExtra("status", 0));
            views.setTextViewText(R.id.uploadTV, intent.getStringExtra("upload"));
            views.setTextViewText(R.id.downloadTV, intent.getStringExtra("download"));
            AppWidgetManager.getInstance(this).updateAppWidget(new ComponentName(this, VpnWidgetProvider.class), views);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
