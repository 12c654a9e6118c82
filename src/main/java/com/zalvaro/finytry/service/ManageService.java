/*
 * Runs as the app's background service. Creating it posts notification 1 through
 * NotificationHelper. Binding returns a LocalBinder whose getService hands the caller this very
 * instance. The caller then passes in an AppListListener, which is called back at once on the
 * caller's thread with the list built by loadApps.
 */
package com.zalvaro.finytry.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;

import com.zalvaro.finytry.NotificationHelper;
import com.zalvaro.finytry.model.AppItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Started by App and bound by ManagerAlActivity. It posts the ongoing notification when created
 * and hands its listener the installed apps that are not system apps.
 */
public class ManageService extends Service {

    private final LocalBinder binder = new LocalBinder();

    public interface AppListListener {
        void onAppListLoaded(List<AppItem> appList);
    }

    public class LocalBinder extends Binder {
        public ManageService getService() {
            return ManageService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationHelper.showNotification(this, 1);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Scans the installed apps synchronously and calls back before returning. A null listener
     * throws NullPointerException, but only after the scan has run.
     */
    public void setListener(AppListListener listener) {
        listener.onAppListLoaded(loadApps());
    }

    private List<AppItem> loadApps() {
        PackageManager pm = getPackageManager();
        List<AppItem> apps = new ArrayList<>();
        // Flags 0 asks for no extra metadata. Every app flagged FLAG_SYSTEM is skipped, so Notes
        // and Maps are kept while System UI is dropped, in the order the package manager returns
        // them.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            AppItem item = new AppItem();
            // Label and icon are resolved here, once per app, so the list holds ready values and
            // needs no further package-manager calls when shown.
            item.setName(info.loadLabel(pm).toString());
            item.setIcon(info.loadIcon(pm));
            item.setPackageName(info.packageName);
            apps.add(item);
        }
        return apps;
    }
}
