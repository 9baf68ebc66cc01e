/*
 * Bundles the drawing state that shadow drawers share; COLORS and STOPS are static, so every
 * instance and drawer uses the same two arrays.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/** Paints, scratch path and the three shadow colours shared by the shadow drawers. */
public final class ShadowParams {
    public static final int[] COLORS = new int[4];
    public static final float[] STOPS = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint paint = new Paint();
    public final Paint edgePaint = new Paint();
    public final Path path = new Path();
    public final int colorStart;
    public final int colorMiddle;
    public final int colorEnd;

    public ShadowParams(int colorStart, int colorMiddle, int colorEnd) {
        this.colorStart = colorStart;
        this.colorMiddle = colorMiddle;
        this.colorEnd = colorEnd;
        // Colour 0 is fully transparent, so the edge paint draws nothing until it is given another
        // colour.
        edgePaint.setColor(0);
    }
}
