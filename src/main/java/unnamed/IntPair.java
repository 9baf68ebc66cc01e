/*
 * Immutable carrier of the packed long; nothing here unpacks it.
 */
package unnamed;

/** Two ints packed in one long, high half first. */
public final class IntPair {
    public final long bits;

    public IntPair(long bits) {
        this.bits = bits;
    }
}
