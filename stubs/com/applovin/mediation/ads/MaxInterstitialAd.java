// Stand-in for AppLovin MAX's MaxInterstitialAd (an ad service, not served here). There is no ad
// network: every load fails through the listener, no ad is ever ready, and showAd does nothing.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, null);
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
