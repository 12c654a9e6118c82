/*
 * Runs a timed boost animation. A background thread steps progress from 0 to 99 with random pauses
 * and pushes each value to the on-screen text through runOnUiThread. At 10, 50, 55 and 99 it also
 * sends a message whose what equals that step. BoostHandler turns those messages into the rocket
 * shake, the launch, the smoke fade and finally the move to EndMoreActivity with intNum 1. The
 * destroyed flag keeps that last step from running after this screen is gone.
 */
package com.zalvaro.finytry;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smoike.misyoul.sdk.managers.BannerAdManager;

import java.lang.ref.WeakReference;
import java.util.Random;

public class PhoneNewActivity extends BaseActivity {

    private ImageView rocketView, smokeView;
    private TextView progressText;
    private int progress = 0;
    private ObjectAnimator rocketAnimator;
    private boolean destroyed = false;
    /**
     * The handler is built during field initialisation on the main thread, so its Looper is the
     * main one. handleMessage therefore runs where it may touch views.
     */
    private BoostHandler handler = new BoostHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_new);

        rocketView = (ImageView) findViewById(R.id.iv_boost_rocket);
        smokeView = (ImageView) findViewById(R.id.iv_boost_smoke);
        progressText = (TextView) findViewById(R.id.tv_boost_progress);
        startProgress();

        findViewById(R.id.iv_boost_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.phone_rl);
        BannerAdManager.getInstance().show(this, layout);
    }

    /**
     * The class is static and holds a WeakReference, so queued messages do not keep a finished
     * activity reachable. If the activity has been collected, the message is dropped.
     */
    public static class BoostHandler extends Handler {

        private final WeakReference<PhoneNewActivity> activityRef;

        private BoostHandler(PhoneNewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final PhoneNewActivity activity = activityRef.get();
            if (activity == null) return;
            switch (msg.what) {
                case 10:
                    activity.startRocketAnimation();
                    break;
                case 50:
                    activity.launchRocket();
                    break;
                case 55:
                    activity.showSmoke();
                    break;
                case 99:
                    // Only the final step checks destroyed. The animation steps act on views even
                    // after onDestroy, but skipping here avoids opening EndMoreActivity from a
                    // screen that is already gone.
                    if (activity.destroyed) return;
                    Intent intent = new Intent(activity, EndMoreActivity.class);
                    intent.putExtra("intNum", 1);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
            }
        }
    }

    private void startProgress() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // There are 100 iterations, each with a 10 to 69 ms pause, so the run lasts
                // roughly 1 to 7 seconds. The loop ends at 99 and never reaches 100.
                for (int i = 0; i < 100; i++) {
                    progress = i;
                    Random random = new Random();
                    try {
                        // nextInt(60) returns 0 to 59, and adding 10 gives a pause of 10 to 69 ms.
                        Thread.sleep(random.nextInt(60) + 10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressText.setText(String.valueOf(progress));
                        }
                    });
                    // progress was just set to i, so each step value occurs once and each message
                    // is sent exactly once, in the order 10, 50, 55, 99. That order guarantees
                    // rocketAnimator exists before launchRocket cancels it.
                    switch (progress){
                        case 10:
                            handler.sendEmptyMessage(10);
                            break;
                        case 50:
                            handler.sendEmptyMessage(50);
                            break;
                        case 55:
                            handler.sendEmptyMessage(55);
                            break;
                        case 99:
                            handler.sendEmptyMessage(99);
                            break;
                    }
                }
            }
        }).start();
    }


    private void startRocketAnimation() {
        // 晃动的动画
        rocketAnimator = ObjectAnimator.ofFloat(rocketView, "translationX", 0, -2, -6, -10, -5, 1, 6, 11, 4, 0);
        rocketAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rocketAnimator.setInterpolator(new LinearInterpolator());
        rocketAnimator.setDuration(300);
        rocketAnimator.start();
    }

    private void launchRocket() {
        // The shake is cancelled first, so the two animators do not move the rocket at the same
        // time.
        rocketAnimator.cancel();
        // The rocket rises 1000 pixels over 1500 ms. This overlaps the smoke fade that step 55
        // starts a little later.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(rocketView, "translationY", 0, -1000);
        objectAnimator.setDuration(1500);
        objectAnimator.start();
    }

    private void showSmoke() {
        // Smoke goes from transparent to opaque and back over 3000 ms. It is set VISIBLE when the
        // animation starts and stays VISIBLE at alpha 0 afterwards.
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(smokeView, "alpha", 0f, 1f, 0f);
        alpha.setDuration(3000);
        alpha.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                smokeView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        alpha.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag only ever turns true, and the handler reads it before the final navigation.
        if (!destroyed) {
            destroyed = true;
        }
    }
}
