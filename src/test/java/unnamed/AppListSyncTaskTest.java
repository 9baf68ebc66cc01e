/*
 * Robolectric test of AppListSyncTask. It seeds the apps table with two rows, installs launcher
 * packages in the shadow PackageManager and runs the task. It then reads the table back through
 * DbCalls, checking that exactly the installed launcher apps plus this app are stored with label
 * and system flag, that icons are cached, and that the callback runs once per run. A second run
 * with kind byte 0 must leave the table as it was.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;

import com.jarsilio.android.autoautorotate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AppListSyncTaskTest {
    private final Context context = AppGlobals.context;
    private final ShadowPackageManager pm = Shadows.shadowOf(context.getPackageManager());

    /**
     * Registers a package with a MAIN/LAUNCHER filter on component "Main", a SpannableString
     * label, the given flags and an icon, so the package counts as a launchable app.
     */
    private void install(String app, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.nonLocalizedLabel = new SpannableString(app); // a styled label
        info.applicationInfo.flags = flags;
        pm.installPackage(info);
        IntentFilter launcher = new IntentFilter("android.intent.action.MAIN");
        launcher.addCategory("android.intent.category.LAUNCHER");
        pm.addActivityIfNotPresent(new ComponentName(app, "Main"));
        pm.addIntentFilterForActivity(new ComponentName(app, "Main"), launcher);
        pm.setApplicationIcon(app, new ColorDrawable());
    }

    /**
     * Reads every row through DispatchLambda kind 15 and maps the package to label plus isSystem,
     * for example "Oldfalse". One string therefore compares both fields, and the TreeMap orders
     * the entries.
     */
    private static Map<String, String> stored() {
        Map<String, String> apps = new TreeMap<>();
        for (Object o : (List) DbCalls.perform(AppGlobals.repository.database, true, false, new DispatchLambda((byte) 15))) {
            apps.put(((AppEntry) o).packageName, ((AppEntry) o).label + ((AppEntry) o).isSystem);
        }
        return apps;
    }

    @Test
    public void syncStoresExactlyTheInstalledLauncherApps() {
        // Empties the table so only the rows seeded next exist.
        AppGlobals.repository.database.getWritableDatabase().delete("apps", null, null);
        // Seeds old.app labelled "Old" and gone.app. gone.app is never installed, so the sync must
        // drop it.
        DbCalls.perform(AppGlobals.repository.database, false, true, new RepositoryLambda(null,
                List.of(new AppEntry("old.app", "Old", false, true), new AppEntry("gone.app", "", false, true)), (byte) 1));
        install("old.app", 0);
        install("new.app", ApplicationInfo.FLAG_SYSTEM);
        install("bad.app", 0);
        pm.getInternalMutablePackageInfo("bad.app").applicationInfo = null; // its label lookup fails
        // Empties the icon cache so the non-null checks below prove the sync filled it.
        IconCache.cache.evictAll();
        // The callback bumps runs[0], counting completed runs.
        int[] runs = {0};
        new AppListSyncTask(() -> runs[0]++, (byte) 4).run();
        // old.app keeps its stored label "Old" instead of its package-name label. new.app gets its
        // name as label and true from FLAG_SYSTEM. bad.app gets the untitled_app string. This
        // app's own package is stored under app_name.
        Map<String, String> expected = Map.of("old.app", "Oldfalse", "new.app", "new.apptrue",
                "bad.app", context.getString(R.string.untitled_app) + false,
                context.getPackageName(), context.getString(R.string.app_name) + false);
        assertEquals(expected, stored());
        assertNotNull(IconCache.cache.get("old.app"));
        assertNotNull(IconCache.cache.get("new.app"));
        assertEquals(1, runs[0]);

        install("later.app", 0);
        // Under kind 0, later.app must not be added, yet the callback still runs, bringing the
        // count to 2.
        new AppListSyncTask(() -> runs[0]++, (byte) 0).run();
        assertEquals(expected, stored());
        assertEquals(2, runs[0]);
    }
}
