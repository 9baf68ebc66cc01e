/*
 * Reads packed number bits: the low 32 bits hold a float, and the bits from 32 to 39 hold the type
 * and flags.
 */
package unnamed;

/** A float number in the low 32 bits with its unit type bits above (0x1 or 0x2 at bit 32). */
public final class LongValue {
    /** Flag bit of a value that has no number. */
    public static final long unspecified = 0x4_0000_0000L;
    public final long bits;

    public LongValue(long bits) {
        this.bits = bits;
    }

    public static boolean hasFlag(long bits, long flag) {
        return (bits & flag) != 0;
    }

    public static float getValue(long bits) {
        return Float.intBitsToFloat((int) bits);
    }

    public static long getTypeBits(long bits) {
        // Keeps bits 32 to 39, so both a unit bit and the unspecified flag at bit 34 survive.
        return bits & 0xFF_0000_0000L;
    }
}
