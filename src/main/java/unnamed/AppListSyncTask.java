/*
 * Runs either a plain callback or a sync of the stored app list with the device. The sync reads
 * the stored package names through DbCalls.perform and fills IconCache.cache for them. It then
 * finds launcher activities whose package is not stored and inserts an AppEntry for each, with its
 * label and system flag. Last, it deletes stored entries whose package is no longer installed.
 * Reads pass (true, false) to perform and writes pass (false, true). The context and repository
 * come from AppGlobals, and the insert runs before the removal.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.jarsilio.android.autoautorotate.R;
import com.jarsilio.android.autoautorotate.applist.AppDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Runnable whose kind picks the job. Kinds 0 to 3 only invoke the action. Any other kind syncs the
 * stored app list with the installed packages and then invokes the action if it is not null.
 */
public final class AppListSyncTask implements Runnable {
    /**
     * Kinds 0 to 3 call invoke without a null check, so the action must be non-null for them. Only
     * the sync path tolerates null.
     */
    public final Action action;
    public final byte kind;

    public AppListSyncTask(Action action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        Action onFinished = this.action;
        switch (this.kind) {
            case 0:
                onFinished.invoke();
                return;
            case 1:
                onFinished.invoke();
                return;
            case 2:
                onFinished.invoke();
                return;
            case 3:
                onFinished.invoke();
                return;
            default:
                Context context = AppGlobals.context;
                AppRepository repository = AppGlobals.repository;
                // DispatchLambda kind 11 yields the stored package names. The same query runs
                // again for the add step.
                List<String> cachedAppsList = (List<String>) DbCalls.perform(repository.database, true, false, new DispatchLambda((byte) 11));
                AppDatabase database = repository.database;
                for (String packageName : cachedAppsList) {
                    // Icons are fetched only when not cached yet. Here a package that cannot be
                    // found is skipped silently, while the add loop logs the error.
                    if (IconCache.cache.get(packageName) == null) {
                        try {
                            Drawable applicationIcon = context.getPackageManager().getApplicationIcon(packageName);
                            IconCache.cache.put(packageName, applicationIcon);
                        } catch (PackageManager.NameNotFoundException unused) {
                        }
                    }
                }
                Logs.tree.debug("Adding new apps to database");
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // Only packages with a MAIN/LAUNCHER activity are candidates for adding.
                List<ResolveInfo> installedAppsList = context.getPackageManager().queryIntentActivities(intent, 0);
                List<String> cachedPackageNames = (List<String>) DbCalls.perform(database, true, false, new DispatchLambda((byte) 11));
                // A set gives constant-time membership checks for each resolved activity.
                HashSet<String> cachedPackageNameSet = new HashSet<>(cachedPackageNames);
                List<ResolveInfo> newInstalledAppsList = new ArrayList<>();
                for (ResolveInfo resolveInfo : installedAppsList) {
                    if (!cachedPackageNameSet.contains(resolveInfo.activityInfo.applicationInfo.packageName)) {
                        newInstalledAppsList.add(resolveInfo);
                    }
                }
                List<AppEntry> appsToBeAdded = new ArrayList<>(newInstalledAppsList.size());
                for (ResolveInfo resolveInfo : newInstalledAppsList) {
                    String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
                    if (IconCache.cache.get(packageName) == null) {
                        try {
                            Drawable applicationIcon = context.getPackageManager().getApplicationIcon(packageName);
                            IconCache.cache.put(packageName, applicationIcon);
                        } catch (PackageManager.NameNotFoundException e) {
                            Logs.tree.error(e);
                        }
                    }
                    String appName;
                    try {
                        // If the package vanished, the error is logged and the untitled_app string
                        // is used as the name.
                        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
                        CharSequence applicationLabel = context.getPackageManager().getApplicationLabel(applicationInfo);
                        appName = applicationLabel.toString();
                    } catch (PackageManager.NameNotFoundException e) {
                        Logs.tree.error(e);
                        appName = context.getString(R.string.untitled_app);
                    }
                    // The third argument tells whether the app is a system app.
                    appsToBeAdded.add(new AppEntry(packageName, appName, (resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0, false));
                }
                // The insert is skipped when there is nothing new to add.
                if (!appsToBeAdded.isEmpty()) {
                    DbCalls.perform(database, false, true, new RepositoryLambda(repository, appsToBeAdded, (byte) 1));
                }
                Logs.tree.debug("Removing obsolete apps from database (probably uninstalled)");
                // Removal compares against all installed packages, not just launcher ones. An
                // installed app without a launcher activity keeps its stored entry.
                List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
                HashSet<String> installedApps = new HashSet<>();
                for (PackageInfo packageInfo : installedPackages) {
                    installedApps.add(packageInfo.packageName);
                }
                // DispatchLambda kind 15 yields the full stored AppEntry list, which the loop
                // below compares by packageName.
                List<AppEntry> cachedAppEntries = (List<AppEntry>) DbCalls.perform(database, true, false, new DispatchLambda((byte) 15));
                List<AppEntry> appsToBeRemoved = new ArrayList<>();
                for (AppEntry entry : cachedAppEntries) {
                    if (!installedApps.contains(entry.packageName)) {
                        appsToBeRemoved.add(entry);
                    }
                }
                for (AppEntry appEntry : appsToBeRemoved) {
                    Logs.tree.info("-> " + appEntry);
                }
                if (!appsToBeRemoved.isEmpty()) {
                    DbCalls.perform(database, false, true, new RepositoryLambda(repository, appsToBeRemoved, (byte) 2));
                }
                // Only this path checks the action for null before calling it.
                if (onFinished != null) {
                    onFinished.invoke();
                }
        }
    }
}
