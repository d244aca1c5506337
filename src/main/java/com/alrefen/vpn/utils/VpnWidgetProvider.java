package com.alrefen.vpn.utils;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.alrefen.vpn.R;

/**
 * The older version's home-screen widget (widget_layout): the VPN state and the period's upload
 * and download, which UpdateWidgetService and DetailsFragment fill in.
 */
public class VpnWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        appWidgetManager.updateAppWidget(appWidgetIds, buildViews(context, 0));
    }

    /**
     * The widget for status 1 (connected) or 0 (any other state).
     */
    static RemoteViews buildViews(Context context, int status) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        views.setTextViewText(R.id.statusTV, context.getString(status == 1 ? R.string.BTN_DISCONNECT : R.string.BTN_CONNECT));
        return views;
    }
}
