package com.smoike.misyoul.util;

import android.content.Context;

/**
 * Stand-in for the ad SDK, which is not served: it keeps the calls the app makes and shows no ads.
 */
public class Initializer {

    public static void init(Context context) {
    }
}
