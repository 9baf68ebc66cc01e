/*
 * Works out the scroll offsets that bring requested rects into its viewport, whose size is packed
 * as two floats in the PackedSizes layout.
 */
package unnamed;

import android.graphics.RectF;

/** A scrolling viewport with its pending bring-into-view requests. */
public final class ResponderNode implements Owner {
    public long viewportSize;
    public final Holder targets = new Holder(new ObjectStack(new ScopedEntry[16]));
    public boolean pendingRemoval;
    public ViewRef focusedChild;

    /** The packed scroll offset that brings the rect into a viewport of the packed size. */
    public long calculateOffset(ViewNode rect, long size) {
        return PackedSizes.pack(distance(rect.left, rect.right, PackedSizes.x(size)),
                distance(rect.top, rect.bottom, PackedSizes.y(size)));
    }

    private static float distance(float leading, float trailing, float container) {
        // There is no move when the rect already fits, or when it overhangs both edges and so can
        // never fit.
        if (leading >= 0 && trailing <= container || leading < 0 && trailing > container) {
            return 0f;
        }
        // Otherwise the smaller move wins: leading -10 and trailing 50 in a container of 100 give
        // -10, not -50.
        return Math.abs(leading) < Math.abs(trailing - container) ? leading : trailing - container;
    }

    public boolean isEnclosing(ViewNode rect, long size) {
        return new RectF(0, 0, PackedSizes.x(size), PackedSizes.y(size)).contains(rect);
    }

    public ViewNode focusedRect() {
        return focusedChild == null ? null : focusedChild.bounds;
    }

    /** The rect moved to where it lies once scrolled into view. */
    public ViewNode rectFor(LayoutRect request) {
        ViewNode rect = request.get();
        // The XOR flips both floats' sign bits, which negates the offset, so the rect moves
        // opposite to the scroll.
        return rect.translate(calculateOffset(rect, viewportSize) ^ 0x8000000080000000L);
    }
}
