package com.smoike.misyoul.core.manager;

import android.content.Context;

/**
 * Stand-in for the ad SDK, which is not served: it keeps the calls the app makes and shows no ads.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void start(Context context) {
    }
}
