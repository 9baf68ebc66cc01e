/*
 * Wraps unit bits; hasFlag defers to LongValue.hasFlag, so both types test flags the same way.
 */
package unnamed;

/** The unit type bits of a LongValue. */
public final class FloatValue {
    public final long bits;

    public FloatValue(long bits) {
        this.bits = bits;
    }

    public static boolean hasFlag(long bits, long flag) {
        return LongValue.hasFlag(bits, flag);
    }
}
