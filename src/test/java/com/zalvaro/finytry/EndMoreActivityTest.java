/*
 * Checks the result screen opened after a task. The intNum extra picks its title and the one tile
 * it hides, and tapping another tile starts that task's screen and finishes the result screen.
 * intNum 1 gives Phone Boost and hides boost, 2 gives Junk Clean and hides clean, and no extra
 * gives CPU Cooler and hides cpu.
 */
package com.zalvaro.finytry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvaro.finytry.fourth.NewCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndMoreActivityTest {

    @Test
    public void boostResultHidesBoostTileAndTileOpensItsTask() {
        Activity end = open(new Intent().putExtra("intNum", 1));
        assertShows(end, "Phone Boost", R.id.tv_end_boost);
        end.findViewById(R.id.tv_end_clean).performClick();
        assertEquals(NewCleanActivity.class.getName(),
                shadowOf(end).getNextStartedActivity().getComponent().getClassName());
        assertTrue(end.isFinishing());
    }

    @Test
    public void titleAndHiddenTileFollowIntNum() {
        // An intent with no intNum extra is expected to show CPU Cooler, so that case works as the
        // fallback.
        assertShows(open(new Intent().putExtra("intNum", 2)), "Junk Clean", R.id.tv_end_clean);
        assertShows(open(new Intent()), "CPU Cooler", R.id.tv_end_cpu);
    }

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(EndMoreActivity.class, intent).setup().get();
    }

    /**
     * All four tiles are checked, so a second hidden tile, or a tile set INVISIBLE instead of
     * GONE, fails the test.
     */
    private static void assertShows(Activity end, String title, int hiddenTile) {
        assertEquals(title, ((TextView) end.findViewById(R.id.tv_end_title)).getText().toString());
        int[] tiles = {R.id.tv_end_boost, R.id.tv_end_clean, R.id.tv_end_cpu, R.id.tv_end_mag};
        for (int tile : tiles) {
            assertEquals(tile == hiddenTile ? View.GONE : View.VISIBLE,
                    end.findViewById(tile).getVisibility());
        }
    }
}
