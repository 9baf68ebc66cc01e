/*
 * Shared XYZ triple with Y equal to 1, used as LabColorSpace's reference white.
 */
package unnamed;

/** The D50 white point's XYZ. */
public final class WhitePoint {
    public static final float[] VALUES = {0.964212f, 1.0f, 0.825188f};
}
