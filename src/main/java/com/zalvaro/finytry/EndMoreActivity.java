/*
 * Result screen shown after a task. It offers links to the other task screens and hosts a banner
 * and an in-layout interstitial. The intNum extra sets the heading and hides the link to the task
 * just done. Each link starts its screen and then finishes this one, so this page does not stay on
 * the back stack.
 */
package com.zalvaro.finytry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvaro.finytry.fourth.BlueCoolActivity;
import com.zalvaro.finytry.fourth.ManagerAlActivity;
import com.zalvaro.finytry.fourth.NewCleanActivity;
import com.smoike.misyoul.ads.InterstitialAds;
import com.smoike.misyoul.sdk.managers.BannerAdManager;

public class EndMoreActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_more);

        findViewById(R.id.iv_end_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView boost = (TextView) findViewById(R.id.tv_end_boost);
        boost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish after startActivity means pressing back from the new screen skips
                // this page.
                startActivity(new Intent(EndMoreActivity.this, PhoneNewActivity.class));
                finish();
            }
        });
        TextView clean = (TextView) findViewById(R.id.tv_end_clean);
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EndMoreActivity.this, NewCleanActivity.class));
                finish();
            }
        });
        TextView cpu = (TextView) findViewById(R.id.tv_end_cpu);
        cpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EndMoreActivity.this, BlueCoolActivity.class));
                finish();
            }
        });
        TextView mag = (TextView) findViewById(R.id.tv_end_mag);
        mag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EndMoreActivity.this, ManagerAlActivity.class));
                finish();
            }
        });

        // A missing extra reads as 0 and falls to the else branch, so any value other than 1 or 2
        // shows CPU Cooler. PhoneNewActivity passes 1, which gives "Phone Boost" and hides the
        // boost link.
        int intNum = getIntent().getIntExtra("intNum", 0);
        TextView endTitle = (TextView) findViewById(R.id.tv_end_title);
        if (intNum == 1) {
            endTitle.setText("Phone Boost");
            boost.setVisibility(View.GONE);
        } else if (intNum == 2) {
            endTitle.setText("Junk Clean");
            clean.setVisibility(View.GONE);
        } else {
            endTitle.setText("CPU Cooler");
            cpu.setVisibility(View.GONE);
        }

        // loadAds runs after setContentView, so findViewById can find both ad containers.
        loadAds();
    }

    private void loadAds() {
        // end_top receives the banner and end_bot receives the interstitial's content through
        // showInLayout. The argument 0 matches the one BaseActivity passes to show.
        RelativeLayout layout1 = (RelativeLayout) findViewById(R.id.end_top);
        RelativeLayout layout2 = (RelativeLayout) findViewById(R.id.end_bot);
        BannerAdManager.getInstance().show(this, layout1);
        InterstitialAds.getInstance().showInLayout(this, layout2, 0);
    }

}
