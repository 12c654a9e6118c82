package com.smoike.misyoul.ads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK, which is not served: it keeps the calls the app makes and shows no ads.
 */
public class InterstitialAds {

    private static final InterstitialAds INSTANCE = new InterstitialAds();

    public static InterstitialAds getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, int type) {
    }

    public void showInLayout(Activity activity, ViewGroup layout, int type) {
    }
}
