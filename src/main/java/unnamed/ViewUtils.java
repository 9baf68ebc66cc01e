/*
 * Follows parent links from a ViewRef until it reaches one with no parent and returns that root.
 */
package unnamed;

public final class ViewUtils {

    /** The root of the node's tree. */
    public static ViewRef getOwner(ViewRef ref) {
        while (ref.parent != null) {
            ref = ref.parent;
        }
        return ref;
    }
}
