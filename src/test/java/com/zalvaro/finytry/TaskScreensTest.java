/*
 * Drives the three task screens to their end. Each must start EndMoreActivity with its own intNum
 * (1 boost, 2 clean, 3 cooler) and finish itself, and a screen destroyed early must start nothing.
 * Time is moved by hand: idleFor steps the paused main looper in 50 ms slices, while the boost
 * count, which runs on a real thread, is awaited with waitForCount, which alternates real sleeps
 * and looper idles.
 */
package com.zalvaro.finytry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zalvaro.finytry.fourth.BlueCoolActivity;
import com.zalvaro.finytry.fourth.NewCleanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Phone Boost, Junk Clean and CPU Cooler each end on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {

    /** Animation frames then wait for the test's clock instead of moving it. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void phoneBoostCountsTo99ThenOpensResult() throws Exception {
        PhoneNewActivity boost = open(PhoneNewActivity.class).get();
        TextView progress = (TextView) boost.findViewById(R.id.tv_boost_progress);
        waitForCount(progress);
        assertResult(boost, 1);
    }

    @Test
    public void junkCleanOpensResultAfterIconAnimations() {
        NewCleanActivity clean = open(NewCleanActivity.class).get();
        // At 3900 ms nothing may have started yet, and the next 200 ms must bring the result, so
        // the clean screen opens it after 3.9 seconds and by 4.1.
        idleFor(3900);
        assertNull(shadowOf(clean).getNextStartedActivity());
        idleFor(200);
        assertResult(clean, 2);
    }

    @Test
    public void cpuCoolerOpensResultAfterDelay() {
        BlueCoolActivity cool = open(BlueCoolActivity.class).get();
        // 3499 ms is one short of the delay, so the result must appear exactly with the next
        // millisecond, at 3500.
        idleFor(3499);
        assertNull(shadowOf(cool).getNextStartedActivity());
        idleFor(1);
        assertResult(cool, 3);
    }

    @Test
    public void screensClosedEarlyOpenNoResult() throws Exception {
        ActivityController<PhoneNewActivity> boost = open(PhoneNewActivity.class);
        ActivityController<NewCleanActivity> clean = open(NewCleanActivity.class);
        ActivityController<BlueCoolActivity> cool = open(BlueCoolActivity.class);
        // All three are destroyed before any count step or delay has run. They are then given more
        // time than any of them needs: the boost count is still awaited to 99, and another 5
        // seconds pass.
        boost.destroy();
        clean.destroy();
        cool.destroy();
        waitForCount((TextView) boost.get().findViewById(R.id.tv_boost_progress));
        idleFor(5000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup();
    }

    /** The count runs on a real thread, about 1 to 7 seconds; message 99 follows its last step. */
    private static void waitForCount(TextView progress) throws InterruptedException {
        // Polls for at most 300 rounds of 50 ms real sleep plus 50 ms looper time, stopping as
        // soon as the text reads 99. The sleep lets the worker thread post its next step, and the
        // idle lets the main looper apply it.
        for (int i = 0; i < 300 && !"99".contentEquals(progress.getText()); i++) {
            Thread.sleep(50);
            idleFor(50);
        }
        assertEquals("99", progress.getText().toString());
        // After 99 one more message still follows. The 200 ms of real time lets it arrive, and the
        // 50 ms idle delivers it, which is what starts the result screen.
        Thread.sleep(200);
        idleFor(50);
    }

    private static void idleFor(long millis) {
        while (millis > 0) {
            // Slices of at most 50 ms: 3499 runs as 69 steps of 50 and one of 49, and 120 runs as
            // 50, 50 and 20.
            long step = Math.min(millis, 50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            millis -= step;
        }
    }

    /**
     * Takes the next started activity. If nothing was started it is null, and the test fails with
     * NullPointerException instead of an assertion message.
     */
    private static void assertResult(Activity screen, int intNum) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EndMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(intNum, next.getIntExtra("intNum", 0));
        assertTrue(screen.isFinishing());
    }
}
