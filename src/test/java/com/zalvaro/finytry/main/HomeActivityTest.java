/*
 * Finds the launcher activity the way a launcher does, through the manifest's launch intent, and
 * starts it. It prints every text in the view tree, then taps the four tiles in order and checks
 * that each starts its matching screen. getNextStartedActivity removes what it returns, so each
 * check sees only the start caused by the tap just before it.
 */
package com.zalvaro.finytry.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvaro.finytry.PhoneNewActivity;
import com.zalvaro.finytry.R;
import com.zalvaro.finytry.fourth.BlueCoolActivity;
import com.zalvaro.finytry.fourth.ManagerAlActivity;
import com.zalvaro.finytry.fourth.NewCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Also the README's start command: it launches the app from its manifest and prints the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensHomeWhoseTilesOpenTheirScreens() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launch intent, not HomeActivity.class. If the manifest launches
        // another activity, the tile lookups below find nothing and the test fails.
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        print((ViewGroup) home.findViewById(android.R.id.content));

        // The two arrays pair by index, so each tile and its screen must stay at the same
        // position.
        int[] tiles = {R.id.tv_home_boost, R.id.tv_home_clean, R.id.tv_home_cpu, R.id.tv_home_mag};
        Class<?>[] screens = {PhoneNewActivity.class, NewCleanActivity.class,
                BlueCoolActivity.class, ManagerAlActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Walks the tree depth first and prints each TextView's text in brackets, as [text]. Views
     * that are neither TextViews nor groups print nothing.
     */
    private static void print(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                System.out.println("[" + ((TextView) child).getText() + "]");
            } else if (child instanceof ViewGroup) {
                print((ViewGroup) child);
            }
        }
    }
}
