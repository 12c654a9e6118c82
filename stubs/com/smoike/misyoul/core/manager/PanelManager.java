package com.smoike.misyoul.core.manager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK, which is not served: it keeps the calls the app makes and shows no ads.
 */
public class PanelManager {

    private static final PanelManager INSTANCE = new PanelManager();

    public static PanelManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void start(Context context) {
    }

    public void show(Activity activity, ViewGroup layout) {
    }
}
