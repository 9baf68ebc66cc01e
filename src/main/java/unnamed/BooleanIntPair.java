/*
 * Immutable pair of a boolean and an int, both fixed at construction.
 */
package unnamed;

/** A flag and an int. */
public final class BooleanIntPair {
    public final boolean first;
    public final int second;

    public BooleanIntPair(boolean first, int second) {
        this.first = first;
        this.second = second;
    }
}
