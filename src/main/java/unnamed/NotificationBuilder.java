/*
 * Collects notification fields and turns them into a Notification on a platform
 * Notification.Builder. setStyle goes straight to the builder. Title, text, intent, auto-cancel
 * and the icon of the notification field are read only in build. Flags added through setFlags pile
 * up and are applied after the build.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.Html;

/**
 * Builds a notification from the fields set on it, on Notification.Builder.
 */
public final class NotificationBuilder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean autoCancel;
    private final Notification.Builder builder;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        // Before Android O the builder takes no channel id, so channelId has no effect there.
        builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
    }

    @SuppressWarnings("deprecation")
    public static CharSequence fromHtml(String html) {
        return Html.fromHtml(html);
    }

    /** The style's value is the expanded (big) text. */
    public void setStyle(StateHolder style) {
        builder.setStyle(new Notification.BigTextStyle().bigText((CharSequence) style.value));
    }

    /** Adds Notification flags, e.g. Notification.FLAG_ONLY_ALERT_ONCE. */
    public void setFlags(int flags) {
        this.flags |= flags;
    }

    public Notification build() {
        Notification built = builder.setSmallIcon(notification.icon).setContentTitle(contentTitle).setContentText(contentText)
                .setContentIntent(contentIntent).setAutoCancel(autoCancel).build();
        // The flags are ORed rather than assigned, so the auto-cancel flag that build set stays.
        built.flags |= flags;
        return built;
    }
}
