/*
 * Holds the platform Insets that a scroll capture leaves out at its edges.
 */
package unnamed;

/** Settings of a scroll capture: the margins to leave out. */
public final class ScrollCaptureSession {
    public final android.graphics.Insets margins;

    public ScrollCaptureSession(android.graphics.Insets margins) {
        this.margins = margins;
    }
}
