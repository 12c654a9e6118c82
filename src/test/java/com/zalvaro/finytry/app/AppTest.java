/*
 * Checks application start-up. In the main process it starts ManageService and stores a nonzero
 * wap_time in the wifi_and_pkg preferences; in a process with another name it stores no such time.
 * Robolectric creates the application before each test, so the first test only reads what that
 * start did.
 */
package com.zalvaro.finytry.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalvaro.finytry.service.ManageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startStartsServiceAndStoresStartTimeInMainProcess() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ManageService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(prefs(app).getLong("wap_time", 0) > 0);
    }

    @Test
    public void otherProcessStoresNoStartTime() {
        // The cast holds only while the manifest names App as the application class.
        App app = (App) RuntimeEnvironment.getApplication();
        // Clearing first means a wap_time left by the start-up that ran before the test cannot
        // decide the result.
        prefs(app).edit().clear().commit();
        // Registers this pid under the package name plus ":remote" as the only running process, so
        // the second onCreate sees itself in a secondary process.
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":remote", android.os.Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(other));
        app.onCreate();
        assertFalse(prefs(app).contains("wap_time"));
    }

    private static SharedPreferences prefs(Application app) {
        return app.getSharedPreferences("wifi_and_pkg", Context.MODE_PRIVATE);
    }
}
