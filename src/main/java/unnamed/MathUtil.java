/*
 * Limits a float to min..max; for example, clamp(5, 0, 1) gives 1.
 */
package unnamed;

import androidx.core.math.MathUtils;

/** Number helpers. */
public final class MathUtil {

    public static float clamp(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }
}
