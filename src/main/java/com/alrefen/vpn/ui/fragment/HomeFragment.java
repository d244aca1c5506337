package com.alrefen.vpn.ui.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alrefen.vpn.R;
import com.alrefen.vpn.logic.VpnStateService;
import com.alrefen.vpn.ui.activity.MainActivity;

/**
 * Home screen. Taps on the menu, details, connect and location controls go to the host activity,
 * which must be a MainActivity or the casts throw ClassCastException. The connect card and the
 * looping video follow the VPN state passed to switchState.
 */
public class HomeFragment extends Fragment {

    private View mView;
    private ImageView menuIV;
    private VideoView animationVV;
    private TextView connectTV, selectLocationTV;
    private CardView connectCV;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_home, container, false);

        final AdView mAdView = mView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ((MainActivity) getActivity()).logEvents("ADS_BANNER_MEDIATION_REQUESTED");

        // Each callback catches every exception around its logging. A callback can arrive after
        // the fragment has detached, when getActivity() returns null, and this keeps that from
        // crashing.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                try {
                    ((MainActivity) getActivity()).logEvents("ADS_BANNER_MEDIATION_FAILED");
                } catch (Exception ex) {
                }
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                try {
                    ((MainActivity) getActivity()).logEvents("ADS_BANNER_MEDIATION_SUCCESS");
                } catch (Exception ex) {
                }
                super.onAdLoaded();
            }
        });

        menuIV = mView.findViewById(R.id.menuIV);
        animationVV = mView.findViewById(R.id.animationVV);
        connectTV = mView.findViewById(R.id.connectTV);
        selectLocationTV = mView.findViewById(R.id.selectLocationTV);
        connectCV = mView.findViewById(R.id.connectCV);

        menuIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).OnMenuClicked();
            }
        });

        mView.findViewById(R.id.detailsTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).OnDetailsClicked();
            }
        });

        connectTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).OnConnectClicked();
            }
        });

        selectLocationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).OnSelectLocationClicked();
            }
        });

        animationVV.setMediaController(new MediaController(getActivity()));

        // The first video uses the same resource as the DISABLED case in switchState, so the screen
        // opens in its disconnected look.
        Uri video = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.not_connected_lottie);
        animationVV.setVideoURI(video);

        // Once prepared, the video loops and is shown. The rocket image stays visible for another
        // 200 ms and is then removed.
        animationVV.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mView.findViewById(R.id.rocketIV).setVisibility(View.GONE);
                    }
                }, 200);
                animationVV.setVisibility(View.VISIBLE);
                animationVV.start();
            }
        });

        // Clearing the controller here means the video shows no playback controls, even though one
        // was set above.
        animationVV.setMediaController(null);

        return mView;
    }

    @Override
    public void onPause() {
        // onResume starts the paused video again.
        animationVV.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        animationVV.start();
    }

    /**
     * Call only after onCreateView, because the views are null before then. Every state except
     * DISCONNECTING also calls context.getResources(), so context must be non-null there. The
     * NullPointerException fallback covers only building the URI.
     */
    public void switchState(VpnStateService.State state, Context context) {
        Uri video;
        switch (state) {
            case CONNECTING:
                try {
                    // If getPackageName throws NullPointerException, the URI is built with this
                    // app's fixed package name instead.
                    video = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.connecting_lottie);
                } catch (NullPointerException ex) {
                    video = Uri.parse("android.resource://com.alrefen.vpn/" + R.raw.connecting_lottie);
                }
                animationVV.setVideoURI(video);
                animationVV.start();
                connectCV.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
                connectTV.setText(context.getString(R.string.BTN_CONNECTING));
                // The button stays disabled while connecting, so a second tap cannot reach
                // OnConnectClicked. Only CONNECTED or DISABLED enables it again.
                connectTV.setEnabled(false);
                break;
            case CONNECTED:
                try {
                    video = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.connected_lottie);
                } catch (NullPointerException ex) {
                    video = Uri.parse("android.resource://com.alrefen.vpn/" + R.raw.connected_lottie);
                }
                animationVV.setVideoURI(video);
                animationVV.start();
                connectCV.setCardBackgroundColor(context.getResources().getColor(R.color.disconnectColor));
                connectTV.setText(context.getString(R.string.BTN_DISCONNECT));
                connectTV.setEnabled(true);
                break;
            // DISCONNECTING changes only the video. The card colour, button text and enabled state
            // stay as the previous state left them.
            case DISCONNECTING:
                try {
                    video = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.disconnecting_lottie);
                } catch (NullPointerException ex) {
                    video = Uri.parse("android.resource://com.alrefen.vpn/" + R.raw.disconnecting_lottie);
                }
                animationVV.setVideoURI(video);
                animationVV.start();
                break;
            case DISABLED:
                try {
                    video = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.not_connected_lottie);
                } catch (NullPointerException ex) {
                    video = Uri.parse("android.resource://com.alrefen.vpn/" + R.raw.not_connected_lottie);
                }
                animationVV.setVideoURI(video);
                animationVV.start();
                connectCV.setCardBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                connectTV.setText(context.getString(R.string.BTN_CONNECT));
                connectTV.setEnabled(true);
                break;
        }
    }

    /**
     * Both methods check for null so they can be called before the view exists, and do nothing in
     * that case.
     */
    public void hideVV() {
        if (animationVV != null) {
            animationVV.setVisibility(View.GONE);
        }
    }

    public void showVV() {
        if (animationVV != null) {
            animationVV.setVisibility(View.VISIBLE);
        }
    }
}
