/*
 * Stores two floats as raw bits in one long and reads them back.
 */
package unnamed;

/** Two floats packed in a long, x in the high 32 bits. */
public final class PackedSizes {

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static long pack(float x, float y) {
        // The mask stops y's sign bit from spreading into x's half, for example when y is -1f.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
