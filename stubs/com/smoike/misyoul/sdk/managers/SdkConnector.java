package com.smoike.misyoul.sdk.managers;

import android.app.Activity;

/**
 * Stand-in for the ad SDK, which is not served: it keeps the calls the app makes and shows no ads.
 */
public class SdkConnector {

    private static final SdkConnector INSTANCE = new SdkConnector();

    public static SdkConnector getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
    }

    public void prepare(Activity activity) {
    }
}
