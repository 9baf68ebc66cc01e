package unnamed;

/**
 * kind 0 is CIE Lab, with L clamped to [0, 100] and a and b to [-128, 128]. Other kinds pass
 * components through, clamped to [-2, 2].
 */
public final class LabColorSpace extends ColorSpaceBase {
    private final byte kind;

    @Override
    public final long toXy(float f, float f2, float f3) {
        switch (kind) {
            case 0:
                if (f < 0.0f) {
                    f = 0.0f;
                }
                float min = f > 100.0f ? 100.0f : f;
                if (f2 < -128.0f) {
                    f2 = -128.0f;
                }
                float min2 = f2 > 128.0f ? 128.0f : f2;
                // fy = (L + 16) / 116. 0.20689656 is 6/29, 0.13793103 is 4/29 and 0.12841855 is
                // 3·(6/29)². For L = 50, fy = 0.569, which is above 6/29, so Y = 0.569³ ≈ 0.184
                // times the white Y.
                float f4 = (min + 16.0f) / 116.0f;
                float f5 = f4 + (min2 * 0.002f);
                // X depends only on L and a, so b (f3) is not needed here.
                float f7 = f5 > 0.20689656f ? f5 * f5 * f5 : (f5 - 0.13793103f) * 0.12841855f;
                float f8 = f4 > 0.20689656f ? f4 * f4 * f4 : (f4 - 0.13793103f) * 0.12841855f;
                float[] fArr = WhitePoint.VALUES;
                float f10 = f7 * fArr[0];
                float f11 = f8 * fArr[1];
                // x goes in the high 32 bits and y in the low 32. The mask stops y's sign bit from
                // overwriting x.
                return ((long) Float.floatToRawIntBits(f10) << 32) | (Float.floatToRawIntBits(f11) & 4294967295L);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                float min4 = f > 2.0f ? 2.0f : f;
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                return ((long) Float.floatToRawIntBits(min4) << 32) | (Float.floatToRawIntBits(f2 > 2.0f ? 2.0f : f2) & 4294967295L);
        }
    }

    @Override
    public final float getMinValue(int i) {
        switch (kind) {
            case 0:
                // Component 0 is L, and components 1 and 2 are a and b.
                return i == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final float getMaxValue(int i) {
        switch (kind) {
            case 0:
                return i == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float toZ(float f, float f2, float f3) {
        switch (kind) {
            case 0:
                if (f < 0.0f) {
                    f = 0.0f;
                }
                float min = f > 100.0f ? 100.0f : f;
                if (f3 < -128.0f) {
                    f3 = -128.0f;
                }
                float min2 = f3 > 128.0f ? 128.0f : f3;
                float f4 = (min + 16.0f) / 116.0f;
                // fz = fy − b/200, and Z depends only on L and b.
                float f5 = f4 - (min2 * 0.005f);
                return (f5 > 0.20689656f ? f5 * f5 * f5 : (f5 - 0.13793103f) * 0.12841855f) * WhitePoint.VALUES[2];
            default:
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    return 2.0f;
                }
                return f3;
        }
    }

    @Override
    public final long fromXyz(float f, float f2, float f3, float f4, ColorSpaceBase colorSpace) {
        float cbrt;
        float cbrt2;
        float cbrt3;
        switch (kind) {
            case 0:
                float[] fArr = WhitePoint.VALUES;
                float f5 = f / fArr[0];
                float f6 = f2 / fArr[1];
                float f7 = f3 / fArr[2];
                // 0.008856452 is (6/29)³ and 7.787037 is 1/(3·(6/29)²). Below the threshold a
                // linear segment replaces the cube root, and it meets the cube root at the
                // threshold.
                if (f5 > 0.008856452f) {
                    cbrt = (float) Math.cbrt(f5);
                } else {
                    cbrt = (f5 * 7.787037f) + 0.13793103f;
                }
                if (f6 > 0.008856452f) {
                    cbrt2 = (float) Math.cbrt(f6);
                } else {
                    cbrt2 = (f6 * 7.787037f) + 0.13793103f;
                }
                if (f7 > 0.008856452f) {
                    cbrt3 = (float) Math.cbrt(f7);
                } else {
                    cbrt3 = (7.787037f * f7) + 0.13793103f;
                }
                // The white point itself gives cube roots of 1, so L = 100 and a = b = 0.
                float f8 = (116.0f * cbrt2) - 16.0f;
                float f9 = (cbrt - cbrt2) * 500.0f;
                float f10 = (cbrt2 - cbrt3) * 200.0f;
                if (f8 < 0.0f) {
                    f8 = 0.0f;
                }
                if (f8 > 100.0f) {
                    f8 = 100.0f;
                }
                if (f9 < -128.0f) {
                    f9 = -128.0f;
                }
                float min = f9 > 128.0f ? 128.0f : f9;
                if (f10 < -128.0f) {
                    f10 = -128.0f;
                }
                // The fourth value (f4) is passed on unclamped.
                return Utils.pack(f8, min, f10 > 128.0f ? 128.0f : f10, f4, colorSpace);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                float min2 = f > 2.0f ? 2.0f : f;
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                float min3 = f2 > 2.0f ? 2.0f : f2;
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                float min4 = f3 > 2.0f ? 2.0f : f3;
                return Utils.pack(min2, min3, min4, f4, colorSpace);
        }
    }

    public LabColorSpace(String name, long v, int v1, byte kind) {
        super(name, v, v1);
        this.kind = kind;
    }
}
