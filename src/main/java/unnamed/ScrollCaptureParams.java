/*
 * A plain View subclass whose drawing a scroll capture copies.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** The view that hosts a scroll capture. */
public final class ScrollCaptureParams extends View {

    public ScrollCaptureParams(Context context) {
        super(context);
    }
}
