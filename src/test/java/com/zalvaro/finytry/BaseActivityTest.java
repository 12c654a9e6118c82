/*
 * Checks how a screen's resume updates the time of the last interstitial, stored under
 * changed_inters_time in the twice_big_changed_inters preferences, with EndMoreActivity as the
 * screen. A resume with no stored time, or with one at least nine seconds old, writes the current
 * time. A newer stored time is left as it is.
 */
package com.zalvaro.finytry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Interstitial pacing, shared by every screen through preferences and the wall clock. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Read through the same application context the activities use, so the test sees their writes
     * directly.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("twice_big_changed_inters", Context.MODE_PRIVATE);

    @Test
    public void firstResumeStoresInterstitialTime() {
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(EndMoreActivity.class).setup();
        assertTrue(prefs.getLong("changed_inters_time", 0) >= before);
    }

    @Test
    public void laterResumeStoresNewTimeOnlyAfterNineSeconds() {
        // Eight seconds back is inside the nine-second window, so the value must come back
        // unchanged. At nine seconds back it must be replaced by a time no earlier than the moment
        // it was written.
        long recent = System.currentTimeMillis() - 8000;
        prefs.edit().putLong("changed_inters_time", recent).commit();
        Robolectric.buildActivity(EndMoreActivity.class).setup();
        assertEquals(recent, prefs.getLong("changed_inters_time", 0));

        long old = System.currentTimeMillis() - 9000;
        prefs.edit().putLong("changed_inters_time", old).commit();
        Robolectric.buildActivity(EndMoreActivity.class).setup();
        assertTrue(prefs.getLong("changed_inters_time", 0) >= old + 9000);
    }
}
