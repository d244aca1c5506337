/*
 * Serves as the application-wide hub: on startup it sets up crash reporting and ads, registers a
 * key-store security provider and exposes itself through a static accessor so other classes can
 * reach shared state. That state comes in two kinds: values held only in memory for the process
 * lifetime (current activity, selected server, user info, a flag) and values stored in the private
 * "jetVpn" preferences file (first-run flag, client IP, send and ad timestamps, settings).
 * Settings are kept in both places, with memory checked first and the serialized copy used as
 * fallback.
 */
package com.alrefen.vpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import androidx.multidex.MultiDexApplication;
import androidx.appcompat.app.AppCompatActivity;
import android.util.DisplayMetrics;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.alrefen.vpn.logic.VpnStateService;
import com.alrefen.vpn.networkapi.NetworkController;
import com.alrefen.vpn.networkapi.response.SettingsResponse;
import com.alrefen.vpn.networkapi.response.UserInfoResponse;
import com.alrefen.vpn.security.LocalCertificateKeyStoreProvider;

import io.fabric.sdk.android.Fabric;

import java.security.Security;

public class AppController extends MultiDexApplication {
    /**
     * Public and never assigned here, so it stays null unless another class sets it directly.
     */
    public VpnStateService mService;
    private static AppController mInstance;

    private AppCompatActivity appCompatActivity;


    private boolean isMainActivityAlive;

    private boolean isForBeforeConnect;


    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;

    private Tracker mTracker;
    private NetworkController networkController;

    private UserInfoResponse userInfoResponse;
    private SettingsResponse settingsResponse;

    private String selectedServer;

    static {
        Security.addProvider(new LocalCertificateKeyStoreProvider());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
         selectedServer ="";
        // getInstance returns null until this line has run.
        mInstance = this;
        networkController = new NetworkController(this);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    }

    public void setIsForBeforeConnect(boolean b){
        isForBeforeConnect = b;
    }
    public boolean isForBeforeConnect(){
        return isForBeforeConnect;
    }
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Reads pixel metrics from the activity registered through setAppCompatActivity, width first,
     * giving for example "1080x1920"; returns an empty string when no activity has been set.
     */
    public String getDeviceResolution(){
        if(appCompatActivity != null){
 DisplayMetrics displayMetrics = new DisplayMetrics();
        appCompatActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        return  width + "x" + height;
        }else {
            return "";
        }

    }

    public AppCompatActivity getAppCompatActivity() {
        return appCompatActivity;
    }

    public void setAppCompatActivity(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }
public  String getAppVersion(){
        String version="";
    // If the package lookup fails, the trace is printed and the empty default is returned.
    try {
         version = getApplicationContext().getPackageManager()
                .getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
    }
    return  version;
}

    public NetworkController getNetworkController() {
        return networkController;
    }

    /**
     * True whenever any active network is reported, without checking whether it has finished
     * connecting.
     */
    public boolean isNetworkConnected() {
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }


    public boolean isFirst() {
        SharedPreferences preferences = getSharedPreferences("jetVpn", MODE_PRIVATE);
        // A missing key counts as first run, so this is true until saveIsFirst stores false.
        return preferences.getBoolean("isFirst", true);
    }

    public void saveIsFirst(boolean isFirstState) {
        SharedPreferences.Editor editor = getSharedPreferences("jetVpn", MODE_PRIVATE).edit();
        editor.putBoolean("isFirst", isFirstState);
        // commit writes synchronously, so a following isFirst sees the new value.
        editor.commit();
    }

    public String getSelectedServer() {
        return selectedServer;
    }

    public void setSelectedServer(String selectedServer) {
        this.selectedServer = selectedServer;
    }
    /**
     * Throttles token sends: returns true and stores the current time if nothing was recorded yet
     * or more than 10000 ms have passed; otherwise returns false and leaves the stored time
     * unchanged. Example: last sent at 1000, now 8000, elapsed 7000 gives false; exactly 10000
     * also gives false.
     */
    public boolean willSendTokenToService()
    {
        SharedPreferences preferences = getSharedPreferences("jetVpn", MODE_PRIVATE);
        long sentTime = preferences.getLong("lastSentTime", 0);
        if(sentTime!=0){
            if((System.currentTimeMillis()-sentTime)>10000){

                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("lastSentTime", System.currentTimeMillis());
                editor.commit();
                return true;
            }
        }else { SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("lastSentTime", System.currentTimeMillis());
            editor.commit();
            return true;
        }
        return  false;
    }

    public String getClientIp() {
        SharedPreferences preferences = getSharedPreferences("jetVpn", MODE_PRIVATE);
        return preferences.getString("clientIp", "");
    }

    public void setClientIp(String clientIp) {
        SharedPreferences.Editor editor = getSharedPreferences("jetVpn", MODE_PRIVATE).edit();
        editor.putString("clientIp", clientIp);
        editor.commit();
    }

    public void setUserInfo(UserInfoResponse userInfo) {
        userInfoResponse = userInfo;
    }

    public UserInfoResponse getUserInfoResponse() {
        return userInfoResponse;
    }

    /**
     * Keeps the object in memory and also stores it as JSON, so getSettingsResponse can restore it
     * after the process restarts.
     */
    public void saveSettingsResponse(SettingsResponse settings) {
        this.settingsResponse = settings;
        Gson gson = new Gson();
        String temp = gson.toJson(settings, SettingsResponse.class);
        SharedPreferences.Editor editor = getSharedPreferences("jetVpn", MODE_PRIVATE).edit();
        // apply writes asynchronously, unlike the commit calls used for the other keys.
        editor.putString("settingsResponse", temp).apply();
    }

    public SettingsResponse getSettingsResponse() {
        if (settingsResponse != null) {
            return settingsResponse;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("jetVpn", MODE_PRIVATE);
        String settings = sharedPreferences.getString("settingsResponse", "");
        Gson gson = new Gson();
        // The parsed object is not cached in the field, so each call while the field is null
        // parses again; with nothing saved, Gson gets an empty string and yields null.
        return gson.fromJson(settings, SettingsResponse.class);
    }

    public long getLastAdShownTime() {
        SharedPreferences sharedPreferences = getSharedPreferences("jetVpn", MODE_PRIVATE);
        // Zero means no ad has been recorded yet.
        return sharedPreferences.getLong("lastAdShownTime", 0);
    }

    public void updateLastAdShownTime() {
        getSharedPreferences("jetVpn", MODE_PRIVATE).edit().putLong("lastAdShownTime", System.currentTimeMillis()).apply();
    }
}
