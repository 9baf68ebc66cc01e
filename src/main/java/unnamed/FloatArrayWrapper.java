/*
 * Immutable packed pair with a mask test.
 */
package unnamed;

/** Two float bit patterns packed in one long, high half first. */
public final class FloatArrayWrapper {
    public final long bits;

    public FloatArrayWrapper(long bits) {
        this.bits = bits;
    }

    /** True when every bit of mask is set in bits. */
    public static boolean hasMask(long bits, long mask) {
        // With bits 0b1011, mask 0b0011 gives true and mask 0b0100 gives false; mask 0 always
        // gives true.
        return (bits & mask) == mask;
    }
}
