/*
 * Immutable record of one capture candidate: its node object, its ViewRef in the tree and its
 * integer scroll bounds.
 */
package unnamed;

/** A scrollable node that can be captured: its node, its place in the tree and its scroll bounds. */
public final class ScrollTargetEntry {
    public final Object view;
    public final ViewRef viewRef;
    public final Size size;

    public ScrollTargetEntry(Object view, ViewRef viewRef, Size size) {
        this.view = view;
        this.viewRef = viewRef;
        this.size = size;
    }
}
