/*
 * Shows one full-screen ad per tryToShowAd call through a fallback chain. Each call builds a fresh
 * AdMob interstitial and shows it the moment it loads. On a load failure it moves to
 * tryFacebookAd, which does the same with an Audience Network ad. Only the second failure reaches
 * the listener, and closes from either network are forwarded; destroy detaches all of it.
 */
package com.alrefen.vpn.utils;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A full-screen ad from more than one network: an AdMob interstitial first and, when none loads,
 * an Audience Network one. Each ad is shown as soon as it has loaded. The listener hears
 * OnAdClosed when the shown ad is closed, or OnAdFailedToLoad when neither network had one.
 */
public class MultipleAdController {

    private static final String ADMOB_INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String FACEBOOK_INTERSTITIAL_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    public interface AdEventsListener {
        void OnAdFailedToLoad();

        void OnAdClosed();
    }

    private Context mContext;
    private AdEventsListener adEventsListener;
    private InterstitialAd googleAd;
    private com.facebook.ads.InterstitialAd facebookAd;

    public MultipleAdController(Context context) {
        mContext = context;
    }

    public void setAdEventsListener(AdEventsListener adEventsListener) {
        this.adEventsListener = adEventsListener;
    }

    public void tryToShowAd() {
        // Each call puts a new ad object in googleAd, replacing the previous one, so destroy only
        // reaches the latest.
        googleAd = new InterstitialAd(mContext);
        googleAd.setAdUnitId(ADMOB_INTERSTITIAL_ID);
        googleAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                googleAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is dropped, and this failure is not reported to the listener; the
                // second network is tried instead.
                tryFacebookAd();
            }

            @Override
            public void onAdClosed() {
                // The listener may be unset or cleared by destroy, hence the null checks
                // throughout.
                if (adEventsListener != null) adEventsListener.OnAdClosed();
            }
        });
        googleAd.loadAd(new AdRequest.Builder().build());
    }

    private void tryFacebookAd() {
        facebookAd = new com.facebook.ads.InterstitialAd(mContext, FACEBOOK_INTERSTITIAL_ID);
        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                facebookAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Only this error reaches the listener, as there is no further network to try.
                if (adEventsListener != null) adEventsListener.OnAdFailedToLoad();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (adEventsListener != null) adEventsListener.OnAdClosed();
            }

            // Display, click and impression events need no action.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * Called when the activity goes: its listener hears nothing more.
     */
    public void destroy() {
        // Cleared first, so any callback still on its way finds no listener.
        adEventsListener = null;
        if (googleAd != null) googleAd.setAdListener(null);
        if (facebookAd != null) facebookAd.destroy();
    }
}
