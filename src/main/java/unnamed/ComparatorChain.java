/*
 * Orders objects lexicographically by a list of key functions, such as those ComparatorByType
 * supplies.
 */
package unnamed;

import java.util.Comparator;

/** Compares by each key in turn. */
public final class ComparatorChain implements Comparator<Object> {
    private final UnaryFunction[] keys;

    public ComparatorChain(UnaryFunction[] keys) {
        this.keys = keys;
    }

    @Override
    public int compare(Object a, Object b) {
        for (UnaryFunction key : keys) {
            // The first key that differs decides the order; ties on every key give 0, and an empty
            // key array makes all objects equal.
            int c = key.apply(a).compareTo(key.apply(b));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
