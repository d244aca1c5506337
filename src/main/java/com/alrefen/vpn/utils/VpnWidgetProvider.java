package com.alrefen.vpn.utils;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.alrefen.vpn.R;
import com.alrefen.vpn.ui.activity.MainActivity;

/**
 * The older version's home-screen widget (widget_layout): the VPN state button, the location and
 * details links into MainActivity, and the period's upload and download, which
 * UpdateWidgetService and DetailsFragment fill in.
 */
public class VpnWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        appWidgetManager.updateAppWidget(appWidgetIds, buildViews(context, 0));
    }

    /**
     * The widget for status 1 (connected: the button disconnects) or 0 (any other state: the
     * button opens the app to connect).
     */
    static RemoteViews buildViews(Context context, int status) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        views.setTextViewText(R.id.statusTV, context.getString(status == 1 ? R.string.BTN_DISCONNECT : R.string.BTN_CONNECT));
        views.setOnClickPendingIntent(R.id.statusTV, openMain(context, 0, status == 1 ? MainActivity.DISCONNECT : null));
        views.setOnClickPendingIntent(R.id.locationTV, openMain(context, 1, "location"));
        views.setOnClickPendingIntent(R.id.detailsTV, openMain(context, 2, "details"));
        return views;
    }

    /**
     * DISCONNECT goes to the running MainActivity (onNewIntent); "location" and "details" start it
     * anew, since it reads them in onCreate.
     */
    private static PendingIntent openMain(Context context, int requestCode, String action) {
        Intent intent = new Intent(context, MainActivity.class).setAction(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | (MainActivity.DISCONNECT.equals(action)
                ? Intent.FLAG_ACTIVITY_SINGLE_TOP : Intent.FLAG_ACTIVITY_CLEAR_TASK));
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
