/*
 * Two color spaces share this class, selected by kind. Kind 0 is Lab: toXy and toZ turn a clamped
 * L, a, b triple into XYZ using the white point in WhitePoint.VALUES. fromXyz goes back from XYZ,
 * clamping L to 0..100 and a and b to -128..128. Any other kind treats the three values as XYZ,
 * clamped to -2..2, with no conversion. getMinValue and getMaxValue report the same ranges the
 * conversions clamp to.
 */
package unnamed;

public final class LabColorSpace extends ColorSpaceBase {
    /**
     * Fixed at construction; every method switches on it.
     */
    private final byte kind;

    @Override
    public final long toXy(float l, float a, float b) {
        switch (kind) {
            case 0:
                if (l < 0.0f) {
                    l = 0.0f;
                }
                float clampedL = l > 100.0f ? 100.0f : l;
                if (a < -128.0f) {
                    a = -128.0f;
                }
                float clampedA = a > 128.0f ? 128.0f : a;
                // fy comes from L alone. For example, L = 50 gives fy = 66/116 ≈ 0.569.
                float fy = (clampedL + 16.0f) / 116.0f;
                float fx = fy + (clampedA * 0.002f);
                // X depends only on L and a, so b is not needed here.
                float xRatio = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                // Above 0.20689656 the ratio is the cube; below it, a linear segment is used. For
                // fy ≈ 0.569 the cube applies, giving yRatio ≈ 0.184 before scaling by the white
                // point.
                float yRatio = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] white = WhitePoint.VALUES;
                float x = xRatio * white[0];
                float y = yRatio * white[1];
                // x fills the upper 32 bits and y the lower 32, both as raw float bits. The mask
                // stops y's sign from spreading into the upper half.
                return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            default:
                if (l < -2.0f) {
                    l = -2.0f;
                }
                float clampedFirst = l > 2.0f ? 2.0f : l;
                if (a < -2.0f) {
                    a = -2.0f;
                }
                // Only the first two inputs are clamped and packed, as x and y.
                return ((long) Float.floatToRawIntBits(clampedFirst) << 32) | (Float.floatToRawIntBits(a > 2.0f ? 2.0f : a) & 4294967295L);
        }
    }

    @Override
    public final float getMinValue(int component) {
        switch (kind) {
            case 0:
                // Index 0 is L in 0..100; every other index is -128..128.
                return component == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final float getMaxValue(int component) {
        switch (kind) {
            case 0:
                return component == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float toZ(float l, float a, float b) {
        switch (kind) {
            case 0:
                if (l < 0.0f) {
                    l = 0.0f;
                }
                float clampedL = l > 100.0f ? 100.0f : l;
                if (b < -128.0f) {
                    b = -128.0f;
                }
                float clampedB = b > 128.0f ? 128.0f : b;
                float fy = (clampedL + 16.0f) / 116.0f;
                float fz = fy - (clampedB * 0.005f);
                // fz falls as b rises, and it uses the same cube-or-linear split as toXy.
                return (fz > 0.20689656f ? fz * fz * fz : (fz - 0.13793103f) * 0.12841855f) * WhitePoint.VALUES[2];
            default:
                if (b < -2.0f) {
                    b = -2.0f;
                }
                if (b > 2.0f) {
                    // Returns b clamped to -2..2; l and a play no part in the z component.
                    return 2.0f;
                }
                return b;
        }
    }

    @Override
    public final long fromXyz(float x, float y, float z, float alpha, ColorSpaceBase colorSpace) {
        float fx;
        float fy;
        float fz;
        switch (kind) {
            case 0:
                float[] white = WhitePoint.VALUES;
                float xr = x / white[0];
                float yr = y / white[1];
                float zr = z / white[2];
                // Each ratio is inverted with a cube root above 0.008856452, or with a linear
                // formula below it.
                if (xr > 0.008856452f) {
                    fx = (float) Math.cbrt(xr);
                } else {
                    fx = (xr * 7.787037f) + 0.13793103f;
                }
                if (yr > 0.008856452f) {
                    fy = (float) Math.cbrt(yr);
                } else {
                    fy = (yr * 7.787037f) + 0.13793103f;
                }
                if (zr > 0.008856452f) {
                    fz = (float) Math.cbrt(zr);
                } else {
                    fz = (7.787037f * zr) + 0.13793103f;
                }
                // Example: a y equal to the white point's y gives yr = 1, so fy = 1 and L = 100.
                float l = (116.0f * fy) - 16.0f;
                float a = (fx - fy) * 500.0f;
                float b = (fy - fz) * 200.0f;
                if (l < 0.0f) {
                    l = 0.0f;
                }
                if (l > 100.0f) {
                    l = 100.0f;
                }
                if (a < -128.0f) {
                    a = -128.0f;
                }
                float clampedA = a > 128.0f ? 128.0f : a;
                if (b < -128.0f) {
                    b = -128.0f;
                }
                // Alpha is passed on unclamped.
                return Utils.pack(l, clampedA, b > 128.0f ? 128.0f : b, alpha, colorSpace);
            default:
                if (x < -2.0f) {
                    x = -2.0f;
                }
                float clampedX = x > 2.0f ? 2.0f : x;
                if (y < -2.0f) {
                    y = -2.0f;
                }
                float clampedY = y > 2.0f ? 2.0f : y;
                if (z < -2.0f) {
                    z = -2.0f;
                }
                float clampedZ = z > 2.0f ? 2.0f : z;
                return Utils.pack(clampedX, clampedY, clampedZ, alpha, colorSpace);
        }
    }

    public LabColorSpace(String name, long model, int id, byte kind) {
        super(name, model, id);
        this.kind = kind;
    }
}
