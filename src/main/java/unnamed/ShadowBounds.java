/*
 * Immutable oval rect and arc angles for one rounded corner of a shadow, in the left, top, right,
 * bottom order that Canvas arc calls use.
 */
package unnamed;

/** The oval bounds and angles of one arc-shaped corner. */
public final class ShadowBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float startAngle;
    public final float sweepAngle;

    public ShadowBounds(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }
}
