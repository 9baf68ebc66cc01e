/*
 * Checks LabColorSpace conversions in both directions. Lab goes to XYZ scaled by the white point,
 * with out-of-range inputs clamped. The white point's XYZ goes back to Lab 100, 0, 0, packed as
 * half floats in a long.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Half;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabColorSpaceTest {
    private final LabColorSpace lab = new LabColorSpace("Lab", 0L, 15, (byte) 0);
    private final float[] w = WhitePoint.VALUES;

    /**
     * toXy packs two floats into a long, and the low 32 bits hold the float bits read here.
     */
    private static float y(long xy) {
        return Float.intBitsToFloat((int) xy);
    }

    @Test
    public void labToXyzScalesTheWhiteAndClamps() {
        // L = 50 gives ((50 + 16) / 116)^3 ≈ 0.1842 of each white component.
        assertEquals(0.1842f * w[1], y(lab.toXy(50f, 0f, 0f)), 1e-4f);
        assertEquals(0.1842f * w[2], lab.toZ(50f, 0f, 0f), 1e-4f);
        // L above 100 clamps to the white; L = 0 takes the linear segment to black.
        assertEquals(w[1], y(lab.toXy(150f, 0f, 0f)), 1e-6f);
        assertEquals(0f, y(lab.toXy(0f, 0f, 0f)), 1e-6f);
        // Other kinds clamp to ±2.
        LabColorSpace xyz = new LabColorSpace("XYZ", 0L, 14, (byte) 1);
        assertEquals(-2f, y(xyz.toXy(0f, -5f, 0f)), 0f);
    }

    @Test
    public void whitePointGivesLab100() {
        long lab100 = lab.fromXyz(w[0], w[1], w[2], 1f, lab);
        // L, a and b sit in the top three 16-bit half floats. The low 16 bits hold 1023 << 6 for
        // alpha 1 combined with the space's id 15.
        assertEquals(100f, Half.toFloat((short) (lab100 >>> 48)), 0f);
        assertEquals(0f, Half.toFloat((short) (lab100 >>> 32)), 1e-3f);
        assertEquals(0f, Half.toFloat((short) (lab100 >>> 16)), 1e-3f);
        assertEquals(1023 << 6 | 15, lab100 & 0xffff);
    }
}
