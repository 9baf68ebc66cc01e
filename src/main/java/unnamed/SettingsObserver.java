/*
 * Reacts on the main thread to changes of the auto-rotate setting and records the new state
 * against the app that AutoRotateManager reports in front.
 */
package unnamed;

import android.content.ContentValues;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.jarsilio.android.autoautorotate.applist.AppDatabase;

/**
 * Watches auto-rotate. A change the app did not make is the user's choice for the foreground app,
 * saved as its in-list flag so that the app gets the same rotation next time.
 */
public final class SettingsObserver extends ContentObserver {

    public SettingsObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange) {
        String app = AutoRotateManager.foregroundApp;
        // The app stamps lastChangeTime just before its own writes.
        if (app == null || System.currentTimeMillis() - AutoRotateManager.lastChangeTime < 2000) {
            return;
        }
        // A missing setting reads as 0, which means off.
        boolean on = Settings.System.getInt(AutoRotateManager.context.getContentResolver(), "accelerometer_rotation", 0) == 1;
        boolean enableMode = !Checks.areEqual(AppPrefs.prefs.getString(AppPrefs.listModeKey, "enable"), "disable");
        ContentValues values = new ContentValues();
        // The app is marked in the list when rotation matches the mode: on in enable mode, or off
        // in disable mode, gives true.
        values.put("in_list", on == enableMode);
        AppDatabase.instanceHolder.get(AutoRotateManager.context).getWritableDatabase()
                .update("apps", values, "package_name = ?", new String[] {app});
        Logs.tree.info("Saved auto-rotate " + on + " for " + app);
    }
}
