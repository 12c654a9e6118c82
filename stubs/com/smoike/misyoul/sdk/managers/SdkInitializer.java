package com.smoike.misyoul.sdk.managers;

import android.app.Activity;

/**
 * Stand-in for the ad SDK, which is not served: it keeps the calls the app makes and shows no ads.
 */
public class SdkInitializer {

    private static final SdkInitializer INSTANCE = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
    }

    public void prepare(Activity activity) {
    }
}
