/*
 * Each subclass draws its part using the given matrix, the shared params and the shadow size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Draws one part of a shape's shadow onto a canvas. */
public abstract class ShadowDrawer {
    public abstract void draw(Matrix matrix, ShadowParams params, int shadowSize, Canvas canvas);
}
