/*
 * Start-up hook for notification channels; its body is empty.
 */
package unnamed;

public final class Channels {

    /** Notification channels need nothing prepared before they are made. */
    public static void init() {
    }
}
