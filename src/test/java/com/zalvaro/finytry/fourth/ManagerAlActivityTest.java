/*
 * Checks the app manager screen. It lists only the non-system apps that ManageService reports, a
 * row's uninstall button sends ACTION_DELETE for that package, and each package-removed broadcast
 * drops the matching row. The screen finishes once the list is empty. Setup installs two user apps
 * and one system app into the shadow package manager and routes the bind to a real ManageService
 * so its listener receives them. It then pauses frames so that remove decides when layout runs.
 */
package com.zalvaro.finytry.fourth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zalvaro.finytry.R;
import com.zalvaro.finytry.model.AppItem;
import com.zalvaro.finytry.service.ManageService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ManagerAlActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ManagerAlActivity manager;
    private ListView list;

    @Before
    public void openWithInstalledApps() {
        install("com.example.notes", "Notes", 0);
        install("com.example.maps", "Maps", 0);
        install("com.example.system", "System UI", ApplicationInfo.FLAG_SYSTEM);
        // setupService runs onCreate, so the service exists before the activity binds. Binding an
        // intent for ManageService then returns this service's own LocalBinder.
        ManageService service = Robolectric.setupService(ManageService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, ManageService.class), new ComponentName(app, ManageService.class),
                service.onBind(null));
        manager = Robolectric.buildActivity(ManagerAlActivity.class).setup().get();
        // Runs the queued bind callback on the main looper, so the list is filled before any test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        list = (ListView) manager.findViewById(R.id.lv_mag);
        // Frames run only when the clock is stepped.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void listsUserAppsUninstallsAndDropsRemovedRow() {
        List<String> names = rows(AppItem::getName);
        assertTrue(names.contains("Notes") && names.contains("Maps"));
        assertFalse(names.contains("System UI"));

        ListAdapter adapter = list.getAdapter();
        // Row 0 is whichever user app the package manager listed first; the test does not depend
        // on which one it is.
        String first = ((AppItem) adapter.getItem(0)).getPackageName();
        adapter.getView(0, null, list).findViewById(R.id.item_uninstall).performClick();
        Intent uninstall = shadowOf(manager).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals(Uri.parse("package:" + first), uninstall.getData());

        remove(first);
        // names was captured before the removal, so with two user apps the list must drop from 2
        // rows to 1.
        assertEquals(names.size() - 1, list.getCount());
        assertFalse(rows(AppItem::getPackageName).contains(first));
        assertFalse(manager.isFinishing());
    }

    @Test
    public void removalClosesOnlyWhenNoRowRemainsAndIgnoresUnknownPackage() {
        int count = list.getAdapter().getCount();
        // A package that is not on the list must leave both the count and the screen as they were.
        remove("com.example.unknown");
        assertEquals(count, list.getAdapter().getCount());
        assertFalse(manager.isFinishing());

        List<String> packages = rows(AppItem::getPackageName);
        // Removing the last row while others remain must not finish the screen. Only emptying the
        // list does, once the loop below removes the rest.
        remove(packages.get(count - 1));
        assertEquals(count - 1, list.getCount());
        assertFalse(manager.isFinishing());

        for (String packageName : packages.subList(0, count - 1)) {
            remove(packageName);
        }
        assertTrue(manager.isFinishing());
    }

    /**
     * Only package name, label and flags are set. The label goes in nonLocalizedLabel so that
     * loadLabel returns it without a string resource.
     */
    private void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void remove(String packageName) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The frame of the last change lays the list out, as it would before the next broadcast.
        main.idleFor(Duration.ofMillis(100));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName)));
        // Only the receiver runs: the list's count is what the adapter told it.
        main.idle();
    }

    /** One column of the rows the list shows, in list order. */
    private List<String> rows(Function<AppItem, String> column) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Reads the adapter rather than the child views, so rows scrolled off screen still
            // count.
            values.add(column.apply((AppItem) list.getAdapter().getItem(i)));
        }
        return values;
    }
}
