/*
 * Mutable pair of longs, written and read directly by field.
 */
package unnamed;

/** Two LongValue bit patterns. */
public final class LongPair {
    public long first;
    public long second;
}
