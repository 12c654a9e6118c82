/*
 * Shows a cooling screen. Six snow images drift diagonally in endless loops at different speeds, a
 * CPU image pulses its alpha, and PanelManager places a panel in the root layout. After 3.5
 * seconds, a delayed handler message opens EndMoreActivity with intNum 3 and closes this screen.
 * That step is skipped if onDestroy has already set the destroyed flag, for example after the back
 * button finished the screen early. onDestroy cancels every animator started here.
 */
package com.zalvaro.finytry.fourth;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvaro.finytry.BaseActivity;
import com.zalvaro.finytry.EndMoreActivity;
import com.zalvaro.finytry.R;
import com.smoike.misyoul.core.manager.PanelManager;

public class BlueCoolActivity extends BaseActivity {

    private AnimatorSet snowSetOne;
    private AnimatorSet snowSetTwo;
    private AnimatorSet snowSetThree;
    private AnimatorSet snowSetFour;
    private AnimatorSet snowSetFive;
    private AnimatorSet snowSetSix;
    private ObjectAnimator cpuAnimator;
    /**
     * Read by timeoutHandler: once true, the pending message does nothing, so a screen left early
     * never opens the result screen.
     */
    private boolean destroyed = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_cool);
        initSnowAnimations();
        ImageView imgCpu = (ImageView) findViewById(R.id.iv_cpu_img);
        // Each 2000 ms cycle takes the alpha from 1 down to 0.4 and back to 1.
        cpuAnimator = ObjectAnimator.ofFloat(imgCpu, "alpha", 1f, 0.4f, 1f);
        // The pulse repeats until onDestroy cancels it.
        cpuAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        cpuAnimator.setDuration(2000);
        cpuAnimator.start();
        // 3500 ms covers 1.75 pulse cycles of 2000 ms before the switch to the result screen.
        timeoutHandler.sendEmptyMessageDelayed(0, 3500);
        // Finishing here leads to onDestroy, which sets destroyed, so the message still queued for
        // 3500 ms is ignored.
        findViewById(R.id.iv_cpu_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initSnowAnimations() {
        RelativeLayout cool_rl = (RelativeLayout) findViewById(R.id.cool_rl);
        // Runs after setContentView in onCreate, so cool_rl is found in the inflated layout.
        PanelManager.getInstance().show(this, cool_rl);
        ImageView snowOne = (ImageView) findViewById(R.id.iv_snow_one);
        ImageView snowTwo = (ImageView) findViewById(R.id.iv_snow_two);
        ImageView snowThree = (ImageView) findViewById(R.id.iv_snow_three);
        ImageView snowFour = (ImageView) findViewById(R.id.iv_snow_four);
        ImageView snowFive = (ImageView) findViewById(R.id.iv_snow_five);
        ImageView snowSix = (ImageView) findViewById(R.id.iv_snow_six);
        // Each set moves its flake 1000 px right and 1000 px down together, jumping back to 0 on
        // every repeat; for flake one, 1000 px over 2000 ms is 0.5 px per ms.
        snowSetOne = new AnimatorSet();
        ObjectAnimator setOneXAni = ObjectAnimator.ofFloat(snowOne, "translationX", 0f, 1000f);
        ObjectAnimator setOneYAni = ObjectAnimator.ofFloat(snowOne, "translationY", 0f, 1000f);
        setOneXAni.setRepeatCount(ObjectAnimator.INFINITE);
        setOneYAni.setRepeatCount(ObjectAnimator.INFINITE);
        snowSetOne.play(setOneXAni).with(setOneYAni);
        // The set's duration is applied to both child animators. The six sets use 2000, 1500,
        // 2300, 1700, 1300 and 1000 ms, so the flakes never move in step.
        snowSetOne.setDuration(2000);
        snowSetOne .start();
        snowSetTwo = new AnimatorSet();
        ObjectAnimator setTwoXAni = ObjectAnimator.ofFloat(snowTwo, "translationX", 0f, 1000f);
        ObjectAnimator setTwoYAni = ObjectAnimator.ofFloat(snowTwo, "translationY", 0f, 1000f);
        setTwoXAni.setRepeatCount(ObjectAnimator.INFINITE);
        setTwoYAni.setRepeatCount(ObjectAnimator.INFINITE);
        snowSetTwo.play(setTwoXAni).with(setTwoYAni);
        snowSetTwo.setDuration(1500);
        snowSetTwo .start();
        snowSetThree = new AnimatorSet();
        ObjectAnimator setThreeXAni = ObjectAnimator.ofFloat(snowThree, "translationX", 0f, 1000f);
        ObjectAnimator setThreeYAni = ObjectAnimator.ofFloat(snowThree, "translationY", 0f, 1000f);
        setThreeXAni.setRepeatCount(ObjectAnimator.INFINITE);
        setThreeYAni.setRepeatCount(ObjectAnimator.INFINITE);
        snowSetThree.play(setThreeXAni).with(setThreeYAni);
        snowSetThree.setDuration(2300);
        snowSetThree .start();
        snowSetFour = new AnimatorSet();
        ObjectAnimator setFourXAni = ObjectAnimator.ofFloat(snowFour, "translationX", 0f, 1000f);
        ObjectAnimator setFourYAni = ObjectAnimator.ofFloat(snowFour, "translationY", 0f, 1000f);
        setFourXAni.setRepeatCount(ObjectAnimator.INFINITE);
        setFourYAni.setRepeatCount(ObjectAnimator.INFINITE);
        snowSetFour.play(setFourXAni).with(setFourYAni);
        snowSetFour.setDuration(1700);
        snowSetFour .start();
        snowSetFive = new AnimatorSet();
        ObjectAnimator setFiveXAni = ObjectAnimator.ofFloat(snowFive, "translationX", 0f, 1000f);
        ObjectAnimator setFiveYAni = ObjectAnimator.ofFloat(snowFive, "translationY", 0f, 1000f);
        setFiveXAni.setRepeatCount(ObjectAnimator.INFINITE);
        setFiveYAni.setRepeatCount(ObjectAnimator.INFINITE);
        snowSetFive.play(setFiveXAni).with(setFiveYAni);
        snowSetFive.setDuration(1300);
        snowSetFive .start();
        snowSetSix = new AnimatorSet();
        ObjectAnimator setSixXAni = ObjectAnimator.ofFloat(snowSix, "translationX", 0f, 1000f);
        ObjectAnimator setSixYAni = ObjectAnimator.ofFloat(snowSix, "translationY", 0f, 1000f);
        setSixXAni.setRepeatCount(ObjectAnimator.INFINITE);
        setSixYAni.setRepeatCount(ObjectAnimator.INFINITE);
        snowSetSix.play(setSixXAni).with(setSixYAni);
        snowSetSix.setDuration(1000);
        snowSetSix .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each set repeats forever, so it stops only when cancelled here, once the activity's
        // views are being torn down.
        if (snowSetOne != null) {
            snowSetOne.cancel();
        }
        if (snowSetTwo != null) {
            snowSetTwo.cancel();
        }
        if (snowSetThree != null) {
            snowSetThree.cancel();
        }
        if (snowSetFour != null) {
            snowSetFour.cancel();
        }
        if (snowSetFive != null) {
            snowSetFive.cancel();
        }
        if (snowSetSix != null) {
            snowSetSix.cancel();
        }
        if (cpuAnimator != null) {
            cpuAnimator.cancel();
        }
        // Flips once and is never reset; it is the only thing that stops the queued timeout
        // message from starting EndMoreActivity.
        if (!destroyed) {
            destroyed = true;
        }
    }

    // Opens the result screen after the delay unless the activity is already gone
    Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // intNum 3 is the value this screen hands to EndMoreActivity; finish removes this
            // screen from the back stack.
            if (!destroyed) {
                Intent intent = new Intent(BlueCoolActivity.this, EndMoreActivity.class);
                intent.putExtra("intNum", 3);
                startActivity(intent);
                finish();
            }
        }
    };
}
