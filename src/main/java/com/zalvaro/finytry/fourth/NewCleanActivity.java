/*
 * Plays a cleaning screen, then moves on. Arrows fade in and out endlessly while an icon fades in
 * over 2 seconds. When that fade ends, a second 2-second set shrinks, drops and spins the icon.
 * The end of that set opens EndMoreActivity with intNum 2 and closes this screen, unless onDestroy
 * has already set finished. PanelManager places its panel in the root layout after the animations
 * are started.
 */
package com.zalvaro.finytry.fourth;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvaro.finytry.BaseActivity;
import com.zalvaro.finytry.EndMoreActivity;
import com.zalvaro.finytry.R;
import com.smoike.misyoul.core.manager.PanelManager;

public class NewCleanActivity extends BaseActivity {

    private ObjectAnimator arrowAnimator;
    private ImageView iconView;
    private AnimatorSet iconAnimator;
    /**
     * Set in onDestroy and checked when the icon set ends, so a screen closed with the back button
     * does not open the result screen.
     */
    private boolean finished = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_clean);
        ImageView arrowView = (ImageView) findViewById(R.id.iv_clean_arrows);
        // Each 1000 ms cycle takes the alpha from 0 to 1 and back to 0; onDestroy cancels it.
        arrowAnimator = ObjectAnimator.ofFloat(arrowView, "alpha", 0f, 1f, 0f);
        arrowAnimator.setDuration(1000);
        arrowAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        arrowAnimator.start();
        initIconAnimation();
        findViewById(R.id.iv_clean_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RelativeLayout clean_rl = (RelativeLayout) findViewById(R.id.clean_rl);
        PanelManager.getInstance().show(this, clean_rl);
    }

    private void initIconAnimation() {
        iconView = (ImageView) findViewById(R.id.iv_clean_icon);
        ObjectAnimator iconAlpha = ObjectAnimator.ofFloat(iconView, "alpha", 0f, 1f);
        iconAlpha.setDuration(2000);
        iconAlpha.setInterpolator(new LinearInterpolator());
        iconAlpha.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The icon is made visible only when its fade begins.
                iconView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // iconAnimator is assigned after iconAlpha.start(), but it is read here only when
                // the 2000 ms fade ends, and by then it is built.
                iconAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        iconAlpha.start();
        iconAnimator = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconView, "ScaleX", 1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconView, "ScaleY", 1f, 0f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(iconView, "translationY", 0f, 200f);
        // Over 2000 ms the icon scales from 1 to 0, moves 200 px down and turns 1080 degrees,
        // which is three full turns.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 1080f);
        // The builder chains all four animators to start together, so they share the set's 2000 ms
        // duration.
        AnimatorSet.Builder builder = iconAnimator.play(scaleX).with(scaleY);
        builder.with(translationY).with(rotation);
        iconAnimator.setDuration(2000);
        iconAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Reached only if finished is still false, meaning onDestroy has not run for this
                // screen.
                if (!finished) {
                    Intent intent = new Intent(NewCleanActivity.this, EndMoreActivity.class);
                    intent.putExtra("intNum", 2);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (arrowAnimator != null) {
            arrowAnimator.cancel();
        }
        // After this, the icon set's end callback skips starting EndMoreActivity.
        if (!finished) {
            finished = true;
        }
    }
}
