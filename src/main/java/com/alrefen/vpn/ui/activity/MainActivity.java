/*
 * Main screen of a VPN client. It swaps four fragments in one container and puts an ad in front of
 * each connect. It then writes the server's host and credentials into a stored VPN profile,
 * imports the server's CA certificate and starts the VPN service. A connect runs OnConnectClicked,
 * showAd, openPage, startConnectionHandler, tryToConnect, the ad, prepareToVpn, saveTempFile,
 * parseCertificate, storeCertificate, connectToVpn and onActivityResult in turn. The VPN state
 * service is bound in onCreate and kept on AppController as mService, and the handlers read it, so
 * they expect the binding to have completed. Location changes set isServerChanged and the
 * DISCONNECTING state, and stateChanged then reconnects.
 */
package com.alrefen.vpn.ui.activity;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import com.google.android.material.navigation.NavigationView;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.alrefen.vpn.AppController;
import com.alrefen.vpn.R;
import com.alrefen.vpn.data.VpnProfile;
import com.alrefen.vpn.data.VpnProfileDataSource;
import com.alrefen.vpn.data.VpnType;
import com.alrefen.vpn.logic.CharonVpnService;
import com.alrefen.vpn.logic.TrustedCertificateManager;
import com.alrefen.vpn.logic.VpnStateService;
import com.alrefen.vpn.networkapi.NetworkController;
import com.alrefen.vpn.networkapi.model.ServerLocation;
import com.alrefen.vpn.networkapi.request.BaseRequest;
import com.alrefen.vpn.networkapi.request.BeforeConnectRequest;
import com.alrefen.vpn.networkapi.response.BeforeConnectResponse;
import com.alrefen.vpn.networkapi.response.SettingsResponse;
import com.alrefen.vpn.ui.fragment.ChooseLocationFragment;
import com.alrefen.vpn.ui.fragment.DetailsFragment;
import com.alrefen.vpn.ui.fragment.HomeFragment;
import com.alrefen.vpn.ui.fragment.HowToAddWidgetFragment;
import com.alrefen.vpn.utils.MultipleAdController;
import com.alrefen.vpn.utils.UpdateWidgetService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import retrofit2.Response;

/**
 * Listens to the bound VPN state service through stateChanged and to the rewarded video ad through
 * the onRewarded... callbacks.
 */
public class MainActivity extends BaseActivity implements VpnStateService.VpnStateListener, RewardedVideoAdListener {

    /**
     * Request code for the VPN permission dialog; connectToVpn also passes it straight to
     * onActivityResult when no dialog is needed.
     */
    private static final int PREPARE_VPN_SERVICE = 0;
    /**
     * Bundle key under which the profile name is handed to CharonVpnService.
     */
    private static final String PROFILE_NAME = "org.strongswan.android.MainActivity.PROFILE_NAME";
    /**
     * Bundle key for whether the profile's VPN type has the USER_PASS feature.
     */
    private static final String PROFILE_REQUIRES_PASSWORD = "org.strongswan.android.MainActivity.REQUIRES_PASSWORD";
    private static final String PROFILE_RECONNECT = "org.strongswan.android.MainActivity.RECONNECT";
    /**
     * Intent action that onNewIntent treats as a request to stop the VPN.
     */
    public static final String DISCONNECT = "action.DISCONNECT";
    public static boolean USE_BYOD = true;
    /**
     * Created in onCreate and destroyed in onDestroy; tryToConnect replaces its event listener on
     * every non-rewarded connect.
     */
    public MultipleAdController multipleAdController;
    /**
     * Alias that storeCertificate reads back from the key store; it is also written into the
     * profile.
     */
    String caAlias;
    /**
     * Last certificate parsed by saveTempFile; null if parsing failed.
     */
    X509Certificate clientCA;
    /**
     * The single profile this screen uses: the first stored profile from onCreate, or one created
     * by prepareToVpn. Each connect overwrites its gateway and credentials.
     */
    private VpnProfile mProfile;
    /**
     * Every profile written here gets this type; its USER_PASS feature decides the
     * REQUIRES_PASSWORD flag passed to the VPN service.
     */
    private VpnType mVpnType = VpnType.IKEV2_EAP;
    /**
     * Opened in onCreate before the first query and closed in onDestroy.
     */
    private VpnProfileDataSource mDataSource;
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Publishes the bound service on the app singleton so the handlers and listeners share one
     * reference. It stays null until the connection completes.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            AppController.getInstance().mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            // The listener is registered first, then stateChanged is called once so the UI matches
            // the service's current state without waiting for a change.
            AppController.getInstance().mService = ((VpnStateService.LocalBinder)service).getService();
            AppController.getInstance().mService.registerListener(MainActivity.this);
            stateChanged();
        }
    };

    /**
     * Does nothing until user info with data has been loaded. Otherwise it sends the status (1
     * connected, 0 otherwise) and the interval byte counters to the widget update service.
     */
    private void updateWidget(int status) {

        if (AppController.getInstance().getUserInfoResponse() == null){
            return;
        }
        if (AppController.getInstance().getUserInfoResponse().getData() == null){
            return;
        }

        Intent updateServiceIntent = new Intent(this, UpdateWidgetService.class);
        updateServiceIntent.putExtra("status",status);
        updateServiceIntent.putExtra("upload",AppController.getInstance().getUserInfoResponse().getData().getByte_interval_sent());
        updateServiceIntent.putExtra("download",AppController.getInstance().getUserInfoResponse().getData().getByte_interval_received());
        startService(updateServiceIntent);
    }

    /**
     * Called at start, after an ad closes, after a reward and after a load failure, so a video is
     * usually ready for the next connect.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    //region Show Ad
    private void showAd(int nextPage) {
        // No ad is shown at this step; the page code goes straight to openPage.
        openPage(nextPage);
    }


    /**
     * Maps page codes to handlers: 0 details, 1 location changed, 2 choose location, 3 connect;
     * any other code does nothing. Posting a message runs the work on the main looper after the
     * current call returns. Code 1 sends a message without a bundle, which locationChangedHandler
     * ignores.
     */
    private void openPage(int nextPage) {
        switch (nextPage) {
            case 0:
                detailsHandler.obtainMessage().sendToTarget();
                break;
            case 1:
                //location changed
                locationChangedHandler.obtainMessage().sendToTarget();
                break;
            case 2:
                selectLocationHandler.obtainMessage().sendToTarget();
                break;
            case 3:
                startConnectionHandler.obtainMessage().sendToTarget();
                break;
        }
    }


    //endregion


    public void onBackPressed() {

        // On the home page the default back behaviour applies; on any other page back returns to
        // home.
        if (isHomeFragmentShowing) {
            super.onBackPressed();
        } else
            showHomeFragment();

    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Only a DISCONNECT action does anything here, and only once the service is bound;
        // otherwise the intent is ignored.
        if (intent != null && intent.getAction() != null && intent.getAction().equals(DISCONNECT)) {
            if (AppController.getInstance().mService != null)
                AppController.getInstance().mService.disconnect();
        }

        super.onNewIntent(intent);
    }

    protected void onResume() {
        super.onResume();
        try {
            locationChangedHandler.obtainMessage();

        } catch (Exception ex){
            Log.e("XXXXXXX","OnResume obtain error");
            ex.printStackTrace();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Built before anything that might ask it to show an ad.
        multipleAdController = new MultipleAdController(this);

        // The rewarded video is requested at once so it may be loaded by the time the user first
        // connects.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        mDataSource = new VpnProfileDataSource(this);
        // Must be opened before getAllVpnProfiles is queried below.
        mDataSource.open();
        // Binding is asynchronous: mService stays null until onServiceConnected runs.
        bindService(new Intent(this, VpnStateService.class), mServiceConnection, Service.BIND_AUTO_CREATE);
        // Only the first stored profile is used, and the list is queried twice.
        if (!mDataSource.getAllVpnProfiles().isEmpty()) {
            mProfile = mDataSource.getAllVpnProfiles().get(0);
        }

        findViewById(R.id.homeTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnMenuClicked();
                showHomeFragment();
            }
        });

        findViewById(R.id.widgetTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnMenuClicked();
                showHowToAddWidgetFragment();
            }
        });

        findViewById(R.id.shareTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnMenuClicked();
                shareApp();
            }
        });


        // Home is added first so the pages opened below are layered over an existing home
        // fragment.
        showHomeFragment();



        if (getIntent().getAction() != null) {
            if (getIntent().getAction().equals("location")) {
                // The action is cleared before the page opens, so the launching intent does not
                // reopen it later.
                getIntent().setAction(null);
                showChooseLocationFragment();

            } else if (getIntent().getAction().equals("details")) {
                getIntent().setAction(null);
                showDetailsFragment();

            }

        }

        TextView widgetTV = findViewById(R.id.widgetTV);
        // In right-to-left layouts the widget menu item's text is aligned right.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
            widgetTV.setGravity(Gravity.RIGHT);


    }

    /**
     * Opens a system chooser with a plain-text store link for the app, titled by the share menu
     * string.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String msg = "https://play.google.com/store/apps/details?id=com.alrefen.vpn";
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.MENU_SHARE)));
    }


    //region Fragment Changes
    private void showHomeFragment() {
        // The drawer is unlocked only on home; every other page locks it closed. The fragment is
        // looked up by tag, so one restored by the fragment manager is reused, not added twice.
        // commitAllowingStateLoss lets this run from handlers after state was saved, but the
        // change may then be lost when the activity is restored.
        hideLoading(this);
        isHomeFragmentShowing = true;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.stay, R.anim.exit_to_right);
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        if (homeFragment == null) {

            homeFragment = HomeFragment.newInstance();
            // The first time, home is added rather than shown, and the other pages are hidden in
            // the same transaction.
            transaction.add(R.id.mainContainerFL, homeFragment, HomeFragment.class.getSimpleName());
            if (chooseLocationFragment != null && chooseLocationFragment.isAdded())
                transaction.hide(chooseLocationFragment);
            if (detailsFragment != null && detailsFragment.isAdded())
                transaction.hide(detailsFragment);
            if (howToAddWidgetFragment != null && howToAddWidgetFragment.isAdded())
                transaction.hide(howToAddWidgetFragment);
            transaction.commitAllowingStateLoss();

        } else {

            if (chooseLocationFragment != null && chooseLocationFragment.isAdded())
                transaction.hide(chooseLocationFragment);

            if (detailsFragment != null && detailsFragment.isAdded())
                transaction.hide(detailsFragment);

            if (howToAddWidgetFragment != null && howToAddWidgetFragment.isAdded())
                transaction.hide(howToAddWidgetFragment);
            // showVV is called before home is shown again, pairing with the hideVV calls in
            // showHowToAddWidgetFragment.
            homeFragment.showVV();
            transaction.show(homeFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Same pattern as showHomeFragment: find by tag, add or show, hide the other three pages,
     * commit allowing state loss.
     */
    private void showDetailsFragment() {
        isHomeFragmentShowing = false;
        // Locking the drawer closed keeps the menu from opening over a non-home page.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.stay, R.anim.exit_to_right);
        detailsFragment = (DetailsFragment) getSupportFragmentManager().findFragmentByTag(DetailsFragment.class.getSimpleName());
        if (detailsFragment == null) {
            detailsFragment = DetailsFragment.newInstance();
            transaction.add(R.id.mainContainerFL, detailsFragment, DetailsFragment.class.getSimpleName());
            if (homeFragment != null && homeFragment.isAdded())
                transaction.hide(homeFragment);
            if (chooseLocationFragment != null && chooseLocationFragment.isAdded())
                transaction.hide(chooseLocationFragment);
            if (howToAddWidgetFragment != null && howToAddWidgetFragment.isAdded())
                transaction.hide(howToAddWidgetFragment);
            transaction.commitAllowingStateLoss();

        } else {

            if (homeFragment != null && homeFragment.isAdded())
                transaction.hide(homeFragment);
            if (chooseLocationFragment != null && chooseLocationFragment.isAdded())
                transaction.hide(chooseLocationFragment);
            if (howToAddWidgetFragment != null && howToAddWidgetFragment.isAdded())
                transaction.hide(howToAddWidgetFragment);
            transaction.show(detailsFragment);
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * Same add-or-show pattern, but the page slides in from the right instead of using the exit
     * animation.
     */
    private void showChooseLocationFragment() {

        isHomeFragmentShowing = false;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.stay);
        chooseLocationFragment = (ChooseLocationFragment) getSupportFragmentManager().findFragmentByTag(ChooseLocationFragment.class.getSimpleName());
        if (chooseLocationFragment == null) {
            chooseLocationFragment = ChooseLocationFragment.newInstance();
            transaction.add(R.id.mainContainerFL, chooseLocationFragment, ChooseLocationFragment.class.getSimpleName());
            if (homeFragment != null && homeFragment.isAdded())
                transaction.hide(homeFragment);
            if (detailsFragment != null && detailsFragment.isAdded())
                transaction.hide(detailsFragment);
            if (howToAddWidgetFragment != null && howToAddWidgetFragment.isAdded())
                transaction.hide(howToAddWidgetFragment);
            transaction.commitAllowingStateLoss();

        } else {

            if (homeFragment != null && homeFragment.isAdded())
                transaction.hide(homeFragment);
            if (detailsFragment != null && detailsFragment.isAdded())
                transaction.hide(detailsFragment);
            if (howToAddWidgetFragment != null && howToAddWidgetFragment.isAdded())
                transaction.hide(howToAddWidgetFragment);
            transaction.show(chooseLocationFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same add-or-show pattern without custom animations; home also gets hideVV before it is
     * hidden.
     */
    private void showHowToAddWidgetFragment() {
        isHomeFragmentShowing = false;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        howToAddWidgetFragment = (HowToAddWidgetFragment) getSupportFragmentManager().findFragmentByTag(HowToAddWidgetFragment.class.getSimpleName());
        if (howToAddWidgetFragment == null) {
            howToAddWidgetFragment = HowToAddWidgetFragment.newInstance();
            transaction.add(R.id.mainContainerFL, howToAddWidgetFragment, HowToAddWidgetFragment.class.getSimpleName());
            if (homeFragment != null && homeFragment.isAdded()) {
                homeFragment.hideVV();
                transaction.hide(homeFragment);
            }
            if (detailsFragment != null && detailsFragment.isAdded())
                transaction.hide(detailsFragment);
            if (chooseLocationFragment != null && chooseLocationFragment.isAdded())
                transaction.hide(chooseLocationFragment);
            transaction.commitAllowingStateLoss();

        } else {

            if (homeFragment != null && homeFragment.isAdded()) {
                homeFragment.hideVV();
                transaction.hide(homeFragment);
            }
            if (detailsFragment != null && detailsFragment.isAdded())
                transaction.hide(detailsFragment);
            if (chooseLocationFragment != null && chooseLocationFragment.isAdded())
                transaction.hide(chooseLocationFragment);
            transaction.show(howToAddWidgetFragment);
            transaction.commitAllowingStateLoss();
        }
    }
    //endregion

    private BeforeConnectResponse connectResponse;

    /**
     * Shows loading and asks the server for connect data for the selected server. Only a success
     * listener is given. On success it hides loading and keeps the response. If ads_type is
     * "rewarded_video" it shows the rewarded video; otherwise it asks the multi-network controller
     * for a full-screen ad. The full-screen path always ends in prepareToVpn, whether the ad fails
     * to load or is closed.
     */
    private void tryToConnect() {
        showLoading(this);
        BeforeConnectRequest beforeConnectRequest = new BeforeConnectRequest();
        beforeConnectRequest.setAction("list");
        beforeConnectRequest.setClient_id(AppController.getInstance().getSelectedServer());
        AppController.getInstance().getNetworkController().beforeConnect(beforeConnectRequest, new NetworkController.OnSuccessListener() {
            @Override
            public void OnSuccess(Response response) {
                hideLoading(MainActivity.this);
                // Kept in a field so prepareToVpn can reuse it without a second request; each
                // connect replaces it.
                connectResponse = (BeforeConnectResponse) response.body();
                Log.e("XXXXX", "Ad type : " + connectResponse.getData().getAds_type());
                if (connectResponse.getData().getAds_type().equals("rewarded_video")) {
                    showRewardedVideoAd();
                } else {
                    logEvents("ADS_FULLSCREEN_MEDIATION_REQUESTED");
                    // Setting the listener here replaces the previous one, so only this connect
                    // reacts to the ad events.
                    multipleAdController.setAdEventsListener(new MultipleAdController.AdEventsListener() {
                        @Override
                        public void OnAdFailedToLoad() {
                            logEvents("ADS_FULLSCREEN_MEDIATION_FAILED");
                            prepareToVpn();
                        }

                        @Override
                        public void OnAdClosed() {
                            logEvents("ADS_FULLSCREEN_MEDIATION_SUCCESS");
                            prepareToVpn();

                        }
                    });


                    multipleAdController.tryToShowAd();


                }


            }
        });
    }

    /**
     * Shows the ad through a main-looper handler so the ad runs on the main thread.
     */
    private void showRewardedVideoAd() {
        showRewardedVideoAdHandler.obtainMessage().sendToTarget();
    }


    /**
     * Needs connect data: it uses the cached response or, if none exists yet, requests it first.
     * The host, username and password are written into mProfile. The profile is inserted when none
     * exists yet and updated otherwise, then the CA certificate chain starts with saveTempFile.
     */
    private void prepareToVpn() {

        //first make new vpn profile
        if (connectResponse != null) {
            if (mProfile == null) {
                mProfile = new VpnProfile();
                mProfile.setGateway(connectResponse.getData().getHostname());
                mProfile.setName("JetVpn");
                mProfile.setVpnType(mVpnType);
                mProfile.setUsername(connectResponse.getData().getUsername());
                mProfile.setPassword(connectResponse.getData().getPassword());
                mDataSource.insertProfile(mProfile);
            } else {
                mProfile.setGateway(connectResponse.getData().getHostname());
                mProfile.setName("JetVpn");
                mProfile.setVpnType(mVpnType);
                mProfile.setUsername(connectResponse.getData().getUsername());
                mProfile.setPassword(connectResponse.getData().getPassword());
                mDataSource.updateVpnProfile(mProfile);
            }
            saveTempFile();

        } else {
            BeforeConnectRequest beforeConnectRequest = new BeforeConnectRequest();
            beforeConnectRequest.setAction("list");
            beforeConnectRequest.setClient_id(AppController.getInstance().getSelectedServer());
            AppController.getInstance().getNetworkController().beforeConnect(beforeConnectRequest, new NetworkController.OnSuccessListener() {
                @Override
                public void OnSuccess(Response response) {
                    // This branch stores the response too, so later calls take the cached path
                    // above.
                    connectResponse = (BeforeConnectResponse) response.body();
                    if (mProfile == null) {
                        mProfile = new VpnProfile();
                        mProfile.setGateway(connectResponse.getData().getHostname());
                        mProfile.setName("JetVpn");
                        mProfile.setVpnType(mVpnType);
                        mProfile.setUsername(connectResponse.getData().getUsername());
                        mProfile.setPassword(connectResponse.getData().getPassword());
                        mDataSource.insertProfile(mProfile);
                    } else {
                        mProfile.setGateway(connectResponse.getData().getHostname());
                        mProfile.setName("JetVpn");
                        mProfile.setVpnType(mVpnType);
                        mProfile.setUsername(connectResponse.getData().getUsername());
                        mProfile.setPassword(connectResponse.getData().getPassword());
                        mDataSource.updateVpnProfile(mProfile);
                    }
                    saveTempFile();

                }
            });

        }
    }

    /**
     * Base64-decodes the response's client_ca into a new temp file in the cache dir. It then
     * parses the file and stores the certificate, which in turn starts the VPN. An IOException is
     * logged and stops the chain before any VPN start. createTempFile appends the suffix as given,
     * so the file name ends in "pem" with no dot.
     */
    private void saveTempFile() {
        Log.e("xxxxxxx", "saveTempFile");
        File cacheDir = getCacheDir();
        FileOutputStream fOut;
        try {
            File clientCAFile = File.createTempFile("cafileca", "pem", cacheDir);
            fOut =
                    new FileOutputStream(clientCAFile);
            // Base64.DEFAULT accepts padded input with line breaks.
            fOut.write(Base64.decode(connectResponse.getData().getClient_ca(), Base64.DEFAULT));

            fOut.close();
            clientCA = parseCertificate(clientCAFile);
            storeCertificate(clientCA);


        } catch (IOException e) {
            Log.e("xxxxxxx", "saveTempFile error :" + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }


    /**
     * Reads the file as one X.509 certificate; returns null when the file is missing or cannot be
     * parsed.
     */
    private X509Certificate parseCertificate(File certFile) {
        Log.e("xxxxxxx", "parseCertificate");
        CertificateFactory fact = null;
        try {
            fact = CertificateFactory.getInstance("X.509");
            FileInputStream stream = new FileInputStream(certFile.getAbsolutePath());

            return (X509Certificate) fact.generateCertificate(stream);
        } catch (CertificateException e) {
            Log.e("xxxxxxx", "parseCertificate error: " + e.getLocalizedMessage());
            e.printStackTrace();

        } catch (FileNotFoundException e) {
            Log.e("xxxxxxx", "parseCertificate error FileNotFoundException : " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds the certificate to the "LocalCertificateStore" key store with a null alias, then reads
     * back the alias the store reports for it. After resetting the trusted-certificate manager, it
     * saves that alias on the profile and connects. Any exception is logged and returns false, so
     * no connect happens; true means connectToVpn was reached.
     */
    private boolean storeCertificate(X509Certificate cert) {
        try {
            Log.e("XXXXXX", "storeCertificate");
            KeyStore store = KeyStore.getInstance("LocalCertificateStore");
            store.load(null, null);
            store.setCertificateEntry(null, cert);
            this.caAlias = store.getCertificateAlias(cert);
            TrustedCertificateManager.getInstance().reset();
            // mProfile is expected to be set here, since prepareToVpn fills it before saveTempFile
            // runs.
            mProfile.setCertificateAlias(this.caAlias);
            mDataSource.updateVpnProfile(mProfile);
            connectToVpn();
        } catch (Exception e) {
            Log.e("XXXXXX", "storeCertificate error : " + e.getLocalizedMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * VpnService.prepare returns an intent when the user must still approve VPN use, and null when
     * approval is already held. The null case calls onActivityResult directly with RESULT_OK, so
     * both paths start the service through the same code.
     */
    private void connectToVpn() {
        Log.e("XXXXXX", "connectToVpn");
        Intent intent;
        try {
            intent = VpnService.prepare(this);
        } catch (IllegalStateException ex) {
            Log.e("XXXXXX", "connectToVpn error :" + ex.getLocalizedMessage());

            return;
        }

        if (intent != null) {
            try {
                // If no activity can handle the permission intent, nothing happens and the VPN is
                // not started.
                startActivityForResult(intent, PREPARE_VPN_SERVICE);
            } catch (ActivityNotFoundException ex) {
                // no activity available to ask for the VPN permission; ignored
            }
        } else {
            onActivityResult(PREPARE_VPN_SERVICE, RESULT_OK, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Besides PREPARE_VPN_SERVICE, request codes 999 and 333 are handled here; all others go
        // to the superclass.
        switch (requestCode) {
            case 999:
                BaseRequest baseRequest = new BaseRequest();
                baseRequest.setAction("list");
                // Fetches the settings with action "list"; the response is only read into a local.
                AppController.getInstance().getNetworkController().getSettings(baseRequest, new NetworkController.OnSuccessListener() {
                    @Override
                    public void OnSuccess(Response response) {
                        SettingsResponse settingsResponse = (SettingsResponse) response.body();

                    }
                });
                break;
            case 333:
                // Only when the result is OK and the VPN is connected: it disconnects, then
                // reconnects to the selected server.
                if (resultCode == RESULT_OK) {
                    if (AppController.getInstance().mService.getState().equals(VpnStateService.State.CONNECTED)) {
                        AppController.getInstance().mService.disconnect();
                        // prepareToVpn later overwrites this gateway with the hostname from the
                        // new connect response.
                        mProfile.setGateway(AppController.getInstance().getSelectedServer());
                        // new Handler() uses the current thread's looper; tryToConnect runs 500 ms
                        // later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tryToConnect();
                            }
                        }, 500);

                    }


                }
                break;

            // Reached both from the system permission dialog and directly from connectToVpn.
            case PREPARE_VPN_SERVICE:
                Bundle bundle = new Bundle();
                if (resultCode == RESULT_OK) {
                    logEvents("USER_APPROVED_VPN_PERMISSION");

                    // The profile's id, credentials, password flag and name are passed to
                    // CharonVpnService as extras; mProfile must already be filled by prepareToVpn.
                    bundle.putLong("_id", mProfile.getId());
                    bundle.putString("username", mProfile.getUsername());
                    bundle.putString("password", mProfile.getPassword());
                    bundle.putBoolean(PROFILE_REQUIRES_PASSWORD, mProfile.getVpnType().has(VpnType.VpnTypeFeature.USER_PASS));
                    bundle.putString(PROFILE_NAME, mProfile.getName());

                    Intent intent = new Intent(this, CharonVpnService.class);
                    intent.putExtras(bundle);
                    startService(intent);
                } else {
                    logEvents("USER_DECLINED_VPN_PERMISSION");
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    protected void onDestroy() {
        // Closes the data source and ad controller. A VPN that is neither connected nor connecting
        // is set DISABLED and disconnected; an active or starting tunnel keeps running.
        mDataSource.close();
        multipleAdController.destroy();

        if (AppController.getInstance().mService != null) {


            if (!AppController.getInstance().mService.getState().equals(VpnStateService.State.CONNECTED) && !AppController.getInstance().mService.getState().equals(VpnStateService.State.CONNECTING)) {
                AppController.getInstance().mService.setState(VpnStateService.State.DISABLED);
                AppController.getInstance().mService.disconnect();
            }
            // The listener is removed before unbinding so stateChanged no longer reaches this
            // activity after it is destroyed.
            AppController.getInstance().mService.unregisterListener(this);
        }
        if (mServiceConnection != null) unbindService(mServiceConnection);
        getIntent().replaceExtras(new Bundle());
        getIntent().setAction("");
        super.onDestroy();
    }

    @Override
    public void stateChanged() {


        // Runs once on binding and on every state change the service reports; mService must be
        // bound here.
        VpnStateService.State state = AppController.getInstance().mService.getState();


        if (homeFragment != null) {
            homeFragment.switchState(state, getApplicationContext());


        }


        // DISCONNECTING is turned into a real disconnect here, and home shows DISABLED. When a
        // location change set isServerChanged, the flag is cleared and a new connect starts. This
        // is how a server switch reconnects.
        if (state == VpnStateService.State.DISCONNECTING) {
            AppController.getInstance().mService.disconnect();
            if (homeFragment != null)
                homeFragment.switchState(VpnStateService.State.DISABLED, getApplicationContext());
            if (isServerChanged){
                isServerChanged = false;
                tryToConnect();
            }

        } else if (state == VpnStateService.State.CONNECTED) {
            logEvents("VPN_CONNECTED");

        } else if (state == VpnStateService.State.CONNECTING) {
        } else if (state == VpnStateService.State.DISABLED) {


        }


        // The widget gets 1 only for CONNECTED and 0 for every other state.
        if (state == VpnStateService.State.CONNECTED) {
            updateWidget(1);
        } else {
            updateWidget(0);
        }
    }

    //region Actions

    public void OnMenuClicked() {
        // Toggles the drawer: closes it if open, otherwise opens it.
        if (drawerLayout.isDrawerOpen(navigationView))
            drawerLayout.closeDrawer(navigationView);
        else
            drawerLayout.openDrawer(navigationView);
    }

    /**
     * With a network, page code 3 starts or stops the connection. Without one, a broadcast with
     * action "networkError1" goes to any registered receiver.
     */
    public void OnConnectClicked() {
        logEvents("CONNECT_BUTTON_CLICKED");


        if (AppController.getInstance().isNetworkConnected()) {

            showAd(3);

        } else {
            Intent intent = new Intent();
            intent.setAction("networkError1");
            sendBroadcast(intent);
        }
    }

    /**
     * Only sets the state to DISCONNECTING; stateChanged makes the disconnect call when it sees
     * that state.
     */
    private void disConnect() {
        AppController.getInstance().mService.setState(VpnStateService.State.DISCONNECTING);
    }

    public void OnSelectLocationClicked() {
        showAd(2);
    }

    public void OnDetailsClicked() {
        showAd(0);
    }

    /**
     * Packs the chosen location under "location", the key locationChangedHandler reads; without it
     * the handler does nothing.
     */
    public void OnLocationChange(ServerLocation serverLocation) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("location", serverLocation);
        Message message = locationChangedHandler.obtainMessage();
        message.setData(bundle);
        message.sendToTarget();

    }
    //endregion

    //region Private Methods

    private boolean isTimeToShowAd() {
        // Whole seconds since the last ad, compared with the settings' full-screen timer, which
        // arrives as a string. Example: last ad 95,000 ms ago and a timer of "60" give delta 95,
        // so the result is true. It needs the settings response loaded, and a non-numeric timer
        // throws NumberFormatException.
        long lastShowTime = AppController.getInstance().getLastAdShownTime();

        int delta = (int) ((System.currentTimeMillis() - lastShowTime) / 1000);

        return delta >= Integer.parseInt(AppController.getInstance().getSettingsResponse().getData().getAdmob_fullscreen_timer_sec());

    }

    private void refreshHandler() {
        // Replaces locationChangedHandler with one that ignores the message contents. On every
        // message it sets DISCONNECTING, marks the server as changed and returns to home.
        locationChangedHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                disConnect();
                isServerChanged = true;
                AppController.getInstance().mService.setState(VpnStateService.State.DISCONNECTING);
                try {
                    showHomeFragment();
                } catch (IllegalStateException ex) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showHomeFragment();
                        }
                    }, 500);
                }
                super.handleMessage(msg);
            }
        };
    }
    //endregion

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e("XXXXXX","onRewardedVideoStarted");

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing the ad only reloads it. A closed video that gave no reward does not connect,
        // since only onRewarded calls prepareToVpn.
        loadRewardedVideoAd();
    }


    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.e("XXXXXX","onRewarded");
        // The reward continues the connect chain with the cached connect response, then the next
        // video is requested.
        prepareToVpn();
        loadRewardedVideoAd();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

        Log.e("XXXXXX","onRewardedVideoAdFailedToLoad");
        // The message carries no bundle, so the locationChangedHandler defined below returns at
        // once; then the ad is requested again.
        locationChangedHandler.obtainMessage().sendToTarget();

        loadRewardedVideoAd();

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * If the video is loaded it is shown, and the connect waits for onRewarded. If not,
     * prepareToVpn runs at once so the connect is not blocked by a missing ad.
     */
    private Handler showRewardedVideoAdHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            logEvents("ADS_REWARDED_VIDEO_REQUESTED");
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
                logEvents("ADS_REWARDED_VIDEO_SUCCESS");

            } else {
                prepareToVpn();
                logEvents("ADS_REWARDED_VIDEO_FAIL");

            }


        }
    };


    /**
     * Acts as a toggle: CONNECTED starts a disconnect; DISABLED or DISCONNECTING starts
     * tryToConnect; CONNECTING and any other state do nothing. mService must be bound.
     */
    Handler startConnectionHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Stores the state in currentState, which only this handler writes.
            currentState = AppController.getInstance().mService.getState();
            if (currentState == VpnStateService.State.CONNECTED) {
                disConnect();
            } else if (currentState == VpnStateService.State.DISABLED || currentState == VpnStateService.State.DISCONNECTING) {
             tryToConnect();
            }


            super.handleMessage(msg);
        }
    };

    /**
     * Runs the choose-location page change on the main looper.
     */
    Handler selectLocationHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            showChooseLocationFragment();

            super.handleMessage(msg);
        }
    };

    /**
     * Runs the details page change on the main looper.
     */
    Handler detailsHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                showDetailsFragment();

                super.handleMessage(msg);
            }
        };

    Handler locationChangedHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Expects the Bundle that OnLocationChange attaches, with a ServerLocation under
            // "location". A message without one, as sent when the rewarded ad fails to load,
            // changes nothing.
            ServerLocation serverLocation = (ServerLocation) msg.getData().getSerializable("location");
            if (serverLocation == null) return;

            // A location whose ads_type is "rewarded_video" shows the rewarded video, whose reward
            // reconnects through prepareToVpn with the cached response. Any other location marks
            // the server as changed and sets DISCONNECTING, and stateChanged then reconnects
            // through tryToConnect.
            if (serverLocation.getAds_type().equals("rewarded_video")){
                showRewardedVideoAdHandler.obtainMessage().sendToTarget();

            } else {
                isServerChanged = true;
                AppController.getInstance().mService.setState(VpnStateService.State.DISCONNECTING);
                if (AppController.getInstance().mService.getState() == VpnStateService.State.CONNECTED)
                    disConnect();
            }



            // Whichever branch ran, the screen returns to home. An IllegalStateException from the
            // fragment change is retried once after 500 ms.
            try {

                showHomeFragment();
            } catch (IllegalStateException ex){

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showHomeFragment();
                    }
                },500);

            }
            super.handleMessage(msg);
        }
    };

    /**
     * True only while home is the visible page; onBackPressed reads it.
     */
    private boolean isHomeFragmentShowing;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;

    private HomeFragment homeFragment;
    private ChooseLocationFragment chooseLocationFragment;
    private DetailsFragment detailsFragment;
    private HowToAddWidgetFragment howToAddWidgetFragment;
    /**
     * Holds the state last read by startConnectionHandler.
     */
    private VpnStateService.State currentState;
    /**
     * Set by a location change and cleared by stateChanged when it starts the reconnect, so one
     * change causes at most one reconnect.
     */
    private boolean isServerChanged = false;
}
