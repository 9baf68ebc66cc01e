/*
 * A RectF whose translate returns a new rectangle shifted by x and y offsets that PackedSizes
 * unpacks from one long. ViewRef.find builds on translate to map a rectangle up the tree.
 */
package unnamed;

import android.graphics.RectF;

/** A layout rectangle. */
public final class ViewNode extends RectF {

    public ViewNode(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** This rect moved by a packed offset. */
    public ViewNode translate(long offset) {
        // The receiver is never modified; both edges on each axis move by the same delta, so width
        // and height are kept.
        float dx = PackedSizes.x(offset);
        float dy = PackedSizes.y(offset);
        return new ViewNode(left + dx, top + dy, right + dx, bottom + dy);
    }
}
