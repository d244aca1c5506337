/*
 * Shows the user's traffic usage: interval totals, quota, reset date, usage percentage, a history
 * list and a 30-segment usage bar, and copies the upload and download figures to the home-screen
 * widget. On view creation it renders the UserInfoResponse cached in AppController if one exists,
 * otherwise it fetches one; the refresh icon always fetches. Fetching sends an MD5 hex digest
 * built from the device's ANDROID_ID, caches the response in AppController and renders it through
 * updateViews. Refresh hides its icon and shows a spinner, and updateViews swaps them back once
 * data arrives.
 */
package com.alrefen.vpn.ui.fragment;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.alrefen.vpn.AppController;
import com.alrefen.vpn.R;
import com.alrefen.vpn.networkapi.NetworkController;
import com.alrefen.vpn.networkapi.request.UserInfoRequest;
import com.alrefen.vpn.networkapi.response.UserInfoResponse;
import com.alrefen.vpn.ui.activity.MainActivity;
import com.alrefen.vpn.utils.VpnWidgetProvider;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Response;

/**
 * Assumes its host activity is MainActivity, which it casts to for event logging, the loader and
 * back navigation.
 */
public class DetailsFragment extends Fragment {

    private View mView;

    public DetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty argument bundle attached.
     */
    public static DetailsFragment newInstance() {
        DetailsFragment f = new DetailsFragment();
        Bundle bdl = new Bundle();
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_details, container, false);

        ((MainActivity) getActivity()).logEvents("DETAIL_PAGE");

        initViews();

        return mView;
    }

    /**
     * These view fields are filled by initViews, which must run before updateViews touches any of
     * them.
     */
    private LinearLayout usageDataLL;
    private TextView totalTV;
    private TextView totalUploadTV;
    private TextView totalDownloadTV;
    private TextView totalQuotaTV;
    private TextView quotaResetDateTV;
    private TextView usagePercentageTV;
    private SpinKitView spin_kit;
    private ImageView refreshIV;
    private LinearLayout seekbarLL;


    /**
     * Binds the views, then renders cached data or starts a fetch, then wires the refresh and back
     * buttons.
     */
    private void initViews() {
        usageDataLL = mView.findViewById(R.id.usageDataLL);
        seekbarLL = mView.findViewById(R.id.seekbarLL);
        totalTV = mView.findViewById(R.id.totalTV);
        totalUploadTV = mView.findViewById(R.id.totalUploadTV);
        totalDownloadTV = mView.findViewById(R.id.totalDownloadTV);
        totalQuotaTV = mView.findViewById(R.id.totalQuotaTV);
        quotaResetDateTV = mView.findViewById(R.id.quotaResetDateTV);
        usagePercentageTV = mView.findViewById(R.id.usagePercentageTV);
        spin_kit = mView.findViewById(R.id.spin_kit);
        refreshIV = mView.findViewById(R.id.refreshIV);


        // With a cached response no request is made when the screen opens, so the figures stay as
        // cached until refresh is tapped.
        if(AppController.getInstance().getUserInfoResponse()!=null) {
            updateViews(AppController.getInstance().getUserInfoResponse());
        }else getUserInfo();

        refreshIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner stays visible until updateViews runs on a successful response.
                refreshIV.setVisibility(View.GONE);
                spin_kit.setVisibility(View.VISIBLE);
                getUserInfo();
            }
        });

        mView.findViewById(R.id.backIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).onBackPressed();
            }
        });


    }

    /**
     * Rebuilds all dynamic content from the response; the history rows and bar segments are
     * removed first, so repeated calls do not stack views.
     */
    private void updateViews(UserInfoResponse userInfoResponse) {
        refreshIV.setVisibility(View.VISIBLE);
        spin_kit.setVisibility(View.GONE);
        Date quotaResetAt = new Date();
        // The reset time arrives in seconds; multiplying by 1000L works in long milliseconds, so
        // 86400 seconds becomes 86400000 ms.
        quotaResetAt.setTime(userInfoResponse.getData().getQuota_will_be_reset_at() * 1000L);

        // No locale or time zone is given, so the device defaults apply; the result is day, month
        // and four-digit year separated by dots.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        String quotaResetDate = simpleDateFormat.format(quotaResetAt);

        // The percent sign goes before the number, so 42 is shown as "%42".
        usagePercentageTV.setText("%" + String.valueOf(userInfoResponse.getData().getByte_total_usage_percentage()));
        quotaResetDateTV.setText(quotaResetDate);

        // The byte figures are shown as the response gives them, with no unit formatting here.
        totalQuotaTV.setText(userInfoResponse.getData().getByte_quota());
        totalDownloadTV.setText(userInfoResponse.getData().getByte_interval_received());
        totalUploadTV.setText(userInfoResponse.getData().getByte_interval_sent());
        totalTV.setText(userInfoResponse.getData().getByte_interval_total());

        usageDataLL.removeAllViews();
        // With no history, the monthly heading and its container are hidden and no rows are added.
        if (userInfoResponse.getData_history().isEmpty()) {
            mView.findViewById(R.id.monthlyUsageTV).setVisibility(View.GONE);
            mView.findViewById(R.id.monthlyUsageRL).setVisibility(View.GONE);
        } else {

            for (UserInfoResponse.DataHistory history :
                    userInfoResponse.getData_history()) {
                // Inflated with no parent; usageDataLL gives each row default layout params when
                // it is added.
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_usage_data, null, false);

                TextView monthTV = itemView.findViewById(R.id.monthTV);
                TextView downloadTV = itemView.findViewById(R.id.downloadTV);
                TextView uploadTV = itemView.findViewById(R.id.uploadTV);
                TextView monthTotalTV = itemView.findViewById(R.id.monthTotalTV);

                monthTotalTV.setText(history.getByte_interval_total());
                uploadTV.setText(history.getByte_interval_sent());
                downloadTV.setText(history.getByte_interval_received());

                // The bounds are seconds held as long, so the milliseconds are worked out in long.
                long logStarted = history.getLog_started() * 1000;
                long logEnded = history.getLog_ended() * 1000;

                Date startDate = new Date();
                Date endDate = new Date();

                startDate.setTime(logStarted);
                endDate.setTime(logEnded);

                SimpleDateFormat formatter;
                formatter = new SimpleDateFormat("dd MMM", Locale.getDefault());
                // Each history label reads start date then end date, each as day and short month
                // name in the default locale.
                String month = formatter.format(startDate) + " / " + formatter.format(endDate);

                monthTV.setText(month);

                usageDataLL.addView(itemView);

            }
        }

        // Screen width in pixels, used below to size each bar segment.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;


        // Pixels kept out of the bar's width; with a 1080 px screen, (1080 - 40) / 30 is 34 after
        // integer division, minus 1 gives 33 px per segment.
        int doubleRadius = 40;
        // The usage bar is made of 30 segments spread over the screen width
        int itemWidth = (width - doubleRadius) / 30 - 1;

        // Clearing first keeps the bar at 30 segments when updateViews runs again.
        seekbarLL.removeAllViews();
        // The bar is percentage * 29 / 100 active segments, then one value marker, then passive
        // segments, 30 in all up to 100%. For example, 50 gives 14 + 1 + 15 = 30 segments.
        // Casting to int drops the fraction.
        int activeSegments = (int) (userInfoResponse.getData().getByte_total_usage_percentage() * (30 - 1) / 100);
        // At 100% this adds 29 active segments, at 0% none.
        for (int i = 0; i < activeSegments; i++) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.seekbar_active, null, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
            seekbarLL.addView(itemView);
        }

        // The value marker is always added once, so the bar shows a position even at 0%.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.seekbar_value, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(params);
        seekbarLL.addView(itemView);

        // Fills the rest, so at 0% there are 29 passive segments and at 100% none.
        for (int i = 0; i < 30 - activeSegments - 1; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.seekbar_passive, null, false);
            LinearLayout.LayoutParams passiveParams = new LinearLayout.LayoutParams(itemWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(passiveParams);
            seekbarLL.addView(view);
        }

        // The widget is updated only while the fragment is attached; the RemoteViews carries just
        // the upload and download texts and replaces the views of the VpnWidgetProvider component.
        if (getActivity() != null) {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(getContext());
            RemoteViews widgetView = new RemoteViews(getActivity().getApplicationContext().getPackageName(),
                    R.layout.widget_layout);
            ComponentName compName = new ComponentName(getActivity(), VpnWidgetProvider.class);

            widgetView.setTextViewText(R.id.uploadTV, userInfoResponse.getData().getByte_interval_sent());
            widgetView.setTextViewText(R.id.downloadTV, userInfoResponse.getData().getByte_interval_received());

            widgetManager.updateAppWidget(compName, widgetView);

        }

    }

    /**
     * Shows the loader and requests the "list" action for this device; the response is cached and
     * rendered.
     */
    private void getUserInfo() {

        ((MainActivity)getActivity()).showLoading(getActivity());

        // ANDROID_ID is a per-device identifier supplied by Android.
        String ANDROID_ID = Settings.Secure.getString(AppController.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The request identifies the device by the MD5 hex of the ID, a fixed infix and the ID
        // again, rather than by the raw ID.
        String md5 = md5(ANDROID_ID + "_go_fck_off_" + ANDROID_ID);

        UserInfoRequest userInfoRequest = new UserInfoRequest();
        userInfoRequest.setAction("list");
        userInfoRequest.setMd5(md5);

        AppController.getInstance().getNetworkController().getUserInfo(userInfoRequest, new NetworkController.OnSuccessListener() {
            @Override
            public void OnSuccess(Response response) {
                // If the fragment has detached, nothing is cached or drawn.
                if (getActivity() == null) return;
                ((MainActivity) getActivity()).hideLoading(getActivity());

                UserInfoResponse userInfoResponse = (UserInfoResponse) response.body();
                // Caching lets the next opening of this screen render without a request.
                AppController.getInstance().setUserInfo(userInfoResponse);
                updateViews(userInfoResponse);
            }
        });
    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters, or an empty string if the MD5
     * algorithm is unavailable; the bytes come from the platform default charset.
     */
    public String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0 to 255, so byte -1 becomes "ff"
                // rather than "ffffffff".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                // Pads single-digit values, so byte 10 gives "a" and then "0a", keeping two
                // characters per byte.
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
