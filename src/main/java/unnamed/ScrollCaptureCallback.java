/*
 * Serves Android scroll capture for one view. Search reports the capturable rect, start and end
 * set helper.active around a session, and each image request draws the view into the session's
 * surface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.Surface;

import java.util.function.Consumer;

/** Captures the host view: offers the scroll bounds less the insets, draws requested areas. */
public final class ScrollCaptureCallback implements android.view.ScrollCaptureCallback {
    private final Size bounds;
    private final Insets insets;
    private final ScrollCaptureHelper helper;
    private final ScrollCaptureParams view;

    public ScrollCaptureCallback(Object node, Size bounds, Insets insets, ScrollCaptureHelper helper, ScrollCaptureParams view) {
        this.bounds = bounds;
        this.insets = insets;
        this.helper = helper;
        this.view = view;
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        Rect rect = RectConverter.toRect(bounds);
        // For example, bounds at 0, 0 that are 100 wide and 200 high, with insets of 10 on each
        // side, give the rect 10, 10, 90, 190.
        rect.inset(insets.left, insets.top, insets.right, insets.bottom);
        onReady.accept(rect);
    }

    @Override
    public void onScrollCaptureStart(android.view.ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        // The flag is set before onReady, so it is already true when the first image request
        // arrives.
        helper.active.setValue(Boolean.TRUE);
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(android.view.ScrollCaptureSession session, CancellationSignal signal, Rect area, Consumer<Rect> onComplete) {
        Surface surface = session.getSurface();
        Canvas canvas = surface.lockHardwareCanvas();
        // Shifts the canvas so that the requested area's top-left corner lands at the surface
        // origin.
        canvas.translate(-area.left, -area.top);
        view.draw(canvas);
        surface.unlockCanvasAndPost(canvas);
        // Reports the whole requested area as captured.
        onComplete.accept(area);
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        helper.active.setValue(Boolean.FALSE);
        onReady.run();
    }
}
