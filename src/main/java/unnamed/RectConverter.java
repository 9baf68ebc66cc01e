/*
 * Turns a Size's origin and extent into Android Rect edges; for example x=2, width=5 gives
 * right=7.
 */
package unnamed;

import android.graphics.Rect;

public final class RectConverter {

    public static Rect toRect(Size size) {
        return new Rect(size.x, size.y, size.x + size.width, size.y + size.height);
    }
}
