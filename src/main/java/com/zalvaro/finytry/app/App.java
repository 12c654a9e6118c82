/*
 * Starts the app's shared services when the process is created. It keeps a static reference to
 * itself and starts ManageService. It then initializes and starts the SetupManager, PanelManager
 * and SessionManager singletons and Initializer. Finally it finds this process's name by matching
 * its pid, and only the process whose name equals the package name stores the current time under
 * "wap_time" in the "wifi_and_pkg" preferences.
 */
package com.zalvaro.finytry.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalvaro.finytry.service.ManageService;
import com.smoike.misyoul.core.manager.PanelManager;
import com.smoike.misyoul.core.manager.SessionManager;
import com.smoike.misyoul.core.manager.SetupManager;
import com.smoike.misyoul.util.Initializer;

public class App extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null for any caller that runs before the
     * Application is created.
     */
    private static Application instance;//Application单例

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startService(new Intent(this, ManageService.class));
        initServices();
    }

    private void initServices() {
        SetupManager.getInstance().init(this);
        SetupManager.getInstance().start(this);
        PanelManager.getInstance().start(this);
        PanelManager.getInstance().init(this);
        SessionManager.getInstance().init(this);
        SessionManager.getInstance().start(this);
        Initializer.init(getApplicationContext());
        String processName = "";
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        // A process with a matching pid overwrites processName; if none matches, the name stays
        // empty and no time is written.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        // Only the main process records the start time
        if (!TextUtils.isEmpty(getPackageName()) && getPackageName().equals(processName)) {
            SharedPreferences wapInfoSpf = getSharedPreferences("wifi_and_pkg", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = wapInfoSpf.edit();
            // apply writes the value asynchronously, so onCreate does not wait for the disk write.
            editor.putLong("wap_time", System.currentTimeMillis());
            editor.apply();
        }
    }
}
