/*
 * Each ViewRef links a rectangle to its parent's ViewRef, and find maps a descendant's rectangle
 * into an ancestor's coordinates. It adds each intermediate node's top-left and can also clip the
 * result to that node.
 */
package unnamed;

/** A placed node: its bounds in its parent's coordinates. */
public final class ViewRef {
    public final ViewRef parent;
    public final ViewNode bounds;

    public ViewRef(ViewRef parent, ViewNode bounds) {
        this.parent = parent;
        this.bounds = bounds;
    }

    /** The bounds of a node below this one in this node's coordinates, clipped to the nodes between. */
    public ViewNode find(ViewRef ref, boolean clipped) {
        ViewNode rect = ref.bounds;
        for (ViewRef p = ref.parent; p != this; p = p.parent) {
            // Example: bounds (10,200,110,400) under a node at (0,100,300,400) become
            // (10,300,110,500). Clipping then trims the result to (10,300,110,400).
            rect = rect.translate(PackedSizes.pack(p.bounds.left, p.bounds.top));
            if (clipped) {
                // intersect changes rect in place, which is the fresh copy made by translate, so
                // ref.bounds is left untouched.
                rect.intersect(p.bounds);
            }
        }
        return rect;
    }
}
