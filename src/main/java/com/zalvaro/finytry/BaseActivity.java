/*
 * Gives every screen that extends it the same lifecycle hooks. onCreate registers and prepares
 * three SDK manager singletons, and onResume reports to MobclickAgent and shows an interstitial at
 * most once per nine seconds. onPause reports the matching pause. Subclasses reach these only
 * through their super calls.
 */
package com.zalvaro.finytry;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.smoike.misyoul.ads.InterstitialAds;
import com.smoike.misyoul.sdk.managers.BannerAdManager;
import com.smoike.misyoul.sdk.managers.SdkConnector;
import com.smoike.misyoul.sdk.managers.SdkInitializer;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call order differs per manager. SdkInitializer and SdkConnector are registered
        // before prepare, while BannerAdManager is prepared before register.
        SdkInitializer.getInstance().register(this);
        SdkInitializer.getInstance().prepare(this);
        BannerAdManager.getInstance().prepare(this);
        BannerAdManager.getInstance().register(this);
        SdkConnector.getInstance().register(this);
        SdkConnector.getInstance().prepare(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The last-shown time lives in a private preferences file, so the limit survives process
        // restarts and is shared by every subclass screen. Example: resuming at 20000 ms after a
        // show stored at 15000 ms gives 5000, which is below 9000, so nothing is shown. A missing
        // key reads as 0, so the first resume passes the check.
        SharedPreferences sp = getSharedPreferences("twice_big_changed_inters", Context.MODE_PRIVATE);
        long lastShownTime = sp.getLong("changed_inters_time", 0);
        SharedPreferences.Editor editor = sp.edit();
        if (System.currentTimeMillis() - lastShownTime >= 9 * 1000) {
            InterstitialAds.getInstance().show(this, 0);
            // The time is stored only when an interstitial was shown. apply writes in the
            // background without blocking onResume.
            editor.putLong("changed_inters_time", System.currentTimeMillis());
            editor.apply();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
