package unnamed;

import android.graphics.ColorSpace;

/** The D50 white point's XYZ. */
public final class WhitePoint {
    public static final float[] VALUES = ColorSpace.ILLUMINANT_D50_XYZ;
}
