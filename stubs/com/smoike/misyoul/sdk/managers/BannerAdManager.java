package com.smoike.misyoul.sdk.managers;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK, which is not served: it keeps the calls the app makes and shows no ads.
 */
public class BannerAdManager {

    private static final BannerAdManager INSTANCE = new BannerAdManager();

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
    }

    public void prepare(Activity activity) {
    }

    public void show(Activity activity, ViewGroup layout) {
    }
}
