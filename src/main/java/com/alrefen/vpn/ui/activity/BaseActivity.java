package com.alrefen.vpn.ui.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alrefen.util.AnalyticUtils;
import com.alrefen.vpn.R;
import com.alrefen.widget.ProgressLoadingDialog;

/**
 * Base of the older version's activities: a loading dialog over the activity, analytics events by
 * name, and the layout each activity names.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressLoadingDialog loadingDialog;

    public abstract int getLayoutId();

    /**
     * Shows the loading dialog over activity; while it shows, a second call does nothing.
     */
    public void showLoading(Activity activity) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressLoadingDialog(R.layout.lottie_loading_dialog, activity);
        }
        loadingDialog.toggle(true);
    }

    /**
     * Closes the loading dialog; does nothing when it was never shown.
     */
    public void hideLoading(Activity activity) {
        if (loadingDialog != null) {
            loadingDialog.toggle(false);
        }
    }

    public void logEvents(String event) {
        AnalyticUtils.INSTANCE.event(event);
    }
}
