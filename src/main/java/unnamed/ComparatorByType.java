/*
 * Key function for ComparatorChain that gives each ScrollTargetEntry either a depth key or a
 * height key.
 */
package unnamed;

/** Sort key of a ScrollTargetEntry: kind 2 its depth in the tree, otherwise its height. */
public final class ComparatorByType implements UnaryFunction {
    public final byte kind;

    public ComparatorByType(byte kind) {
        this.kind = kind;
    }

    @Override
    public Comparable apply(Object o) {
        ScrollTargetEntry entry = (ScrollTargetEntry) o;
        if (kind != 2) {
            return entry.size.height;
        }
        int depth = 0;
        // Counts ancestors by walking parent links, so a root entry gets 0 and its grandchild gets
        // 2.
        for (ViewRef p = entry.viewRef.parent; p != null; p = p.parent) {
            depth++;
        }
        return depth;
    }
}
