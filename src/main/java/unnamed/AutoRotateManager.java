/*
 * Keeps the system auto-rotate setting matched to the app in the foreground and a stored list of
 * apps. It also posts notifications that lead the user to the settings pages when a needed
 * permission is missing. updateRotationForForegroundApp reads the list mode from preferences and
 * the app list from the database, then decides whether rotation should be on. It writes
 * ACCELEROMETER_ROTATION only when that value differs from the current one. If the app cannot
 * write system settings, it posts the write-settings notification and returns; a later call that
 * can write cancels that notification. The context, the observer holder and the last-change time
 * are static and shared by every call.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.jarsilio.android.autoautorotate.R;
import com.jarsilio.android.autoautorotate.applist.AppDatabase;

import java.util.List;

public final class AutoRotateManager {
    /**
     * Wall-clock milliseconds of the last write this class made to the rotation setting. It stays
     * 0 until the first change.
     */
    public static long lastChangeTime;
    public static final AutoRotateManager INSTANCE = new AutoRotateManager();
    /**
     * Read once from AppGlobals.context when this class is initialized, and used by every method
     * here.
     */
    public static final Context context = AppGlobals.context;
    /**
     * Built in the static block; registerSettingsObserver casts its getValue() result to
     * SettingsObserver.
     */
    public static final LazyHolder settingsObserver;
    /**
     * Package name from the most recent updateRotationForForegroundApp call, stored even when that
     * call returns early.
     */
    public static String foregroundApp;

    /**
     * Posts notification 10003, which opens the system usage-access settings when tapped. It uses
     * the same write_settings_revoked channel and channel strings as the write-settings
     * notification.
     */
    public static void showUsageAccessRevokedNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Channels.init();
            String channelName = context.getString(R.string.notification_write_settings_revoked_channel);
            // Both notification methods create the same channel
            // id, and creating an existing channel again only updates its name and description.
            NotificationChannel notificationChannel = new NotificationChannel("write_settings_revoked", channelName, NotificationManager.IMPORTANCE_HIGH);
            String channelDescription = context.getString(R.string.notification_write_settings_revoked_channel_description);
            notificationChannel.setDescription(channelDescription);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // A new task is required to start an activity from a non-activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 1 keeps this PendingIntent separate
        // from the write-settings one, which uses 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "write_settings_revoked");
        notificationBuilder.notification.icon = R.drawable.ic_screen_rotation;
        notificationBuilder.contentTitle = NotificationBuilder.fromHtml(context.getString(R.string.notification_usage_access_revoked_title));
        notificationBuilder.contentText = NotificationBuilder.fromHtml(context.getString(R.string.notification_usage_access_revoked_text));
        // Holds the longer expanded text and is applied as the notification's style.
        StateHolder stateHolder = new StateHolder((byte) 27, false);
        stateHolder.value = NotificationBuilder.fromHtml(context.getString(R.string.notification_usage_access_revoked_text_expanded));
        notificationBuilder.setStyle(stateHolder);
        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.autoCancel = true;
        // Posting id 10003 again while it is shown replaces it in place without alerting again.
        notificationBuilder.setFlags(Notification.FLAG_ONLY_ALERT_ONCE);
        Notification notification = notificationBuilder.build();
        notificationManager.notify(10003, notification);
    }

    /**
     * Posts notification 10002, which opens this app's entry in the modify-system-settings screen
     * when tapped.
     */
    public static void showWriteSettingsRevokedNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Channels.init();
            String channelName = context.getString(R.string.notification_write_settings_revoked_channel);
            NotificationChannel notificationChannel = new NotificationChannel("write_settings_revoked", channelName, NotificationManager.IMPORTANCE_HIGH);
            String channelDescription = context.getString(R.string.notification_write_settings_revoked_channel_description);
            notificationChannel.setDescription(channelDescription);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The package: URI points the settings screen at this app instead of the full list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "write_settings_revoked");
        notificationBuilder.notification.icon = R.drawable.ic_screen_rotation;
        notificationBuilder.contentTitle = NotificationBuilder.fromHtml(context.getString(R.string.notification_write_settings_revoked_title));
        notificationBuilder.contentText = NotificationBuilder.fromHtml(context.getString(R.string.notification_write_settings_revoked_text));
        StateHolder stateHolder = new StateHolder((byte) 27, false);
        stateHolder.value = NotificationBuilder.fromHtml(context.getString(R.string.notification_write_settings_revoked_text_expanded));
        notificationBuilder.setStyle(stateHolder);
        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.autoCancel = true;
        notificationBuilder.setFlags(Notification.FLAG_ONLY_ALERT_ONCE);
        Notification notification = notificationBuilder.build();
        // updateRotationForForegroundApp cancels this same id 10002 once writing is allowed again.
        notificationManager.notify(10002, notification);
    }

    /**
     * Works out the wanted auto-rotate state for the given foreground package and applies it.
     * Checked exceptions, such as a missing rotation setting from getInt, are rethrown unchanged
     * through sneakyThrow.
     */
    public static void updateRotationForForegroundApp(String packageName) {
        try {
            foregroundApp = packageName;
            // True unless the stored mode is exactly "disable". A missing preference counts as
            // "enable", and so does any other string.
            boolean listEnablesRotation = !Checks.areEqual(AppPrefs.prefs.getString(AppPrefs.listModeKey, "enable"), "disable");
            boolean isInList = false;
            // The scan stops at the first matching package. An empty list leaves isInList false.
            for (Object item : (List) DbCalls.perform(AppDatabase.instanceHolder.get(context).appsDao().db, true, false, new DispatchLambda((byte) 14))) {
                // The app list is read from the database again on every call.
                AppEntry appEntry = (AppEntry) item;
                if (Checks.areEqual(appEntry.packageName, packageName)) {
                    Logs.tree.info(appEntry.label + " (" + appEntry.packageName + ") is running in foreground");
                    isInList = true;
                    break;
                }
            }

            // Auto-rotate is on when the app's presence in the list matches the list mode
            boolean autoRotate = isInList == listEnablesRotation;
            // Example: in mode "disable" a listed package gives true == false, so rotation goes
            // off, and an unlisted one gives false == false, so it goes on. Mode "enable" gives
            // the opposite.
            Logs logger = Logs.tree;
            logger.info(packageName + " in foreground: setting auto-rotate to " + autoRotate + " (if not already the case)");
            // Checked before any write, so a revoked permission leads to a notification rather
            // than an exception, and the setting is left as it was.
            if (!Settings.System.canWrite(context.getApplicationContext())) {
                logger.warn();
                showWriteSettingsRevokedNotification();
                return;
            }

            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(10002);
            // A stored value of 1 means on and anything else means off. Writing only on a mismatch
            // means repeated calls for the same state write nothing and leave lastChangeTime as it
            // was.
            if (autoRotate != (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1)) {
                // Set before the write, so it is updated even if putInt then throws.
                lastChangeTime = System.currentTimeMillis();

                try {
                    // Permission can still be lost between the canWrite check and this write. That
                    // case is logged and notified instead of propagating.
                    Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, autoRotate ? 1 : 0);
                } catch (SecurityException e) {
                    logger.error(e);
                    showWriteSettingsRevokedNotification();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registers the observer for the rotation setting's URI and its descendants, but only when the
     * auto-save preference is on, which is the default. Each call registers it again.
     */
    public static void registerSettingsObserver() {
        if (AppPrefs.prefs.getBoolean(AppPrefs.autoSaveConfigKey, true)) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION);
            contentResolver.registerContentObserver(uri, true, (SettingsObserver) settingsObserver.getValue());
        }
    }

    // Rethrows checked exceptions (such as from Settings.System.getInt) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the original throwable leaves unchanged.
        // No RuntimeException is ever actually returned.
        throw (T) thrown;
    }

    static {
        // Built once during class initialization; the observer is read through getValue.
        settingsObserver = new LazyHolder(new FactoryLambda((byte) 15));
    }
}
