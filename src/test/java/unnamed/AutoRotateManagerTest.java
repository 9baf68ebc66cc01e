/*
 * Robolectric tests of AutoRotateManager. setUp seeds in.app and out.app, which differ only in
 * their last AppEntry flag, sets list mode "enable" and turns the accelerometer_rotation setting
 * off. rotationFor asks the manager to update for a foreground app and reads the setting back.
 * With it the tests check which app turns rotation on under each list mode, how a missing
 * WRITE_SETTINGS grant is handled, the usage-access notification, and how the settings observer
 * records rotation changes made by the user.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoRotateManagerTest {

    @Before
    public void setUp() {
        AppGlobals.repository.database.getWritableDatabase().delete("apps", null, null);
        DbCalls.perform(AppGlobals.repository.database, false, true, new RepositoryLambda(null,
                List.of(new AppEntry("in.app", "", false, true), new AppEntry("out.app", "", false, false)), (byte) 1));
        listMode("enable");
        rotation(0, 0);
    }

    private static void listMode(String mode) {
        AppPrefs.prefs.edit().putString(AppPrefs.listModeKey, mode).commit();
    }

    /**
     * The stamp set here decides whether the observer treats the write as the manager's own.
     * Idling the looper delivers the observer callback before the method returns.
     */
    private static void rotation(int value, long stamp) {
        AutoRotateManager.lastChangeTime = stamp;
        Settings.System.putInt(AppGlobals.context.getContentResolver(), "accelerometer_rotation", value);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rotationFor(String app) {
        AutoRotateManager.updateRotationForForegroundApp(app);
        // -1 is the default, marking a missing setting.
        return Settings.System.getInt(AppGlobals.context.getContentResolver(), "accelerometer_rotation", -1);
    }

    private static Notification posted(int id) {
        return Shadows.shadowOf(AppGlobals.context.getSystemService(NotificationManager.class)).getNotification(id);
    }

    /**
     * Sets the WRITE_SETTINGS app op for this uid and package. The test below shows this op
     * decides whether the manager can write the setting.
     */
    private static void writeAccess(int mode) {
        Shadows.shadowOf(AppGlobals.context.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), AppGlobals.context.getPackageName(), mode);
    }

    @Test
    public void rotationFollowsListAndMode() {
        // Under "enable", out.app leaves rotation off and no write happens, so lastChangeTime
        // stays 0. in.app turns rotation on and stamps the time.
        assertEquals(0, rotationFor("out.app"));
        assertEquals(0, AutoRotateManager.lastChangeTime);
        assertEquals(1, rotationFor("in.app"));
        assertTrue(AutoRotateManager.lastChangeTime > 0);
        // "disable" reverses the list: in.app now gets 0 and out.app gets 1.
        listMode("disable");
        assertEquals(0, rotationFor("in.app"));
        assertEquals(1, rotationFor("out.app"));
    }

    @Test
    public void withoutWriteAccessNotifiesAndLeavesSetting() {
        // Without the grant the setting stays 0 and notification 10002 is posted on channel
        // write_settings_revoked. Granting again lets the write through and removes that
        // notification.
        writeAccess(AppOpsManager.MODE_ERRORED);
        assertEquals(0, rotationFor("in.app"));
        assertEquals("write_settings_revoked", posted(10002).getChannelId());
        writeAccess(AppOpsManager.MODE_ALLOWED);
        assertEquals(1, rotationFor("in.app"));
        assertNull(posted(10002));
    }

    @Test
    public void usageAccessNotificationOpensItsSettings() {
        AutoRotateManager.showUsageAccessRevokedNotification();
        Notification n = posted(10003);
        // One joined string checks title, text, big text, masked flags and the content intent's
        // action in a single assertion. A masked value of 24 means both masked bits are set.
        assertEquals("Usage access missing|Tap to allow finding the foreground app.|The foreground app can't be found"
                + " without usage access. Tap here to grant it again.|24|android.settings.USAGE_ACCESS_SETTINGS",
                n.extras.get(Notification.EXTRA_TITLE) + "|" + n.extras.get(Notification.EXTRA_TEXT) + "|"
                + n.extras.get(Notification.EXTRA_BIG_TEXT) + "|" + (n.flags & 24) + "|"
                + Shadows.shadowOf(n.contentIntent).getSavedIntent().getAction());
    }

    @Test
    public void observerSavesTheUsersRotationForTheForegroundApp() {
        // The first call stores nothing, so out.app gets 0. The user turning rotation on with
        // stamp 0 is saved for out.app. A write stamped now counts as the manager's own and is not
        // saved. Under "disable", a user write of 0 is saved and read back.
        AutoRotateManager.registerSettingsObserver();
        assertEquals(0, rotationFor("out.app"));
        rotation(1, 0);
        assertEquals(1, rotationFor("out.app"));
        rotation(0, System.currentTimeMillis()); // the app's own write: not saved
        assertEquals(1, rotationFor("out.app"));
        listMode("disable");
        rotation(0, 0);
        assertEquals(0, rotationFor("out.app"));
    }
}
