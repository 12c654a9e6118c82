/*
 * Shows the home layout and wires four tiles so that a click on each starts its own screen.
 * openOnClick binds one view id to one activity class, and onCreate must set the content view
 * before it, because findViewById searches that layout.
 */
package com.zalvaro.finytry.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvaro.finytry.BaseActivity;
import com.zalvaro.finytry.PhoneNewActivity;
import com.zalvaro.finytry.R;
import com.zalvaro.finytry.fourth.BlueCoolActivity;
import com.zalvaro.finytry.fourth.ManagerAlActivity;
import com.zalvaro.finytry.fourth.NewCleanActivity;

/**
 * Launcher screen: each of the four tiles opens its task.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        openOnClick(R.id.tv_home_boost, PhoneNewActivity.class);
        openOnClick(R.id.tv_home_clean, NewCleanActivity.class);
        openOnClick(R.id.tv_home_cpu, BlueCoolActivity.class);
        openOnClick(R.id.tv_home_mag, ManagerAlActivity.class);
    }

    /**
     * The anonymous listener captures the final screen argument, so each tile keeps its own
     * target. An id missing from activity_home makes findViewById return null, and the call here
     * then throws.
     */
    private void openOnClick(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, screen));
            }
        });
    }
}
