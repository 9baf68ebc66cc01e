package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Half;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabColorSpaceTest {
    private final LabColorSpace lab = new LabColorSpace("Lab", 0L, 15, (byte) 0);
    private final LabColorSpace xyz = new LabColorSpace("XYZ", 0L, 14, (byte) 1);

    private static float high(long v) {
        return Float.intBitsToFloat((int) (v >>> 32));
    }

    private static float low(long v) {
        return Float.intBitsToFloat((int) v);
    }

    private static float half(long v, int shift) {
        return Half.toFloat((short) (v >>> shift));
    }

    @Test
    public void labToXyzScalesTheWhiteAndClamps() {
        float[] w = WhitePoint.VALUES;
        long xy = lab.toXy(50f, 0f, 0f);
        assertEquals(0.1842f * w[1], low(xy), 1e-4f);
        assertEquals(0.1842f * w[0], high(xy), 1e-4f);
        assertEquals(0.1842f * w[2], lab.toZ(50f, 0f, 0f), 1e-4f);
        // L above 100 clamps to the white; L = 0 takes the linear segment to black.
        assertEquals(w[1], low(lab.toXy(150f, 0f, 0f)), 1e-6f);
        assertEquals(0f, low(lab.toXy(0f, 0f, 0f)), 1e-6f);
        // Other kinds pass values through, clamped to ±2.
        long passed = xyz.toXy(3f, -5f, 0f);
        assertEquals(2f, high(passed), 0f);
        assertEquals(-2f, low(passed), 0f);
        assertEquals(0.5f, xyz.toZ(0f, 0f, 0.5f), 0f);
    }

    @Test
    public void whitePointGivesLab100AndPacksWithTheSpaceId() {
        float[] w = WhitePoint.VALUES;
        long packed = lab.fromXyz(w[0], w[1], w[2], 1f, lab);
        assertEquals(100f, half(packed, 48), 0f);
        assertEquals(0f, half(packed, 32), 1e-3f);
        assertEquals(0f, half(packed, 16), 1e-3f);
        assertEquals(1023, (packed >>> 6) & 0x3ff);
        assertEquals(15, packed & 0x3f);
        // Black is below the cube-root threshold: L = 0.
        assertEquals(0f, half(lab.fromXyz(0f, 0f, 0f, 1f, lab), 48), 0f);
    }
}
