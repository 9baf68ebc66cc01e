/*
 * Draws a corner shadow into a small bitmap and checks the RadialGradient stops and colors left in
 * ShadowParams' static arrays. A positive sweep widens the radius by the elevation 5. A negative
 * sweep keeps the radius and reverses the color order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RadialGradient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
    private static void draw(float sweep, ShadowParams params) {
        // Clearing the shader first makes the instanceof check prove that this draw set one.
        params.paint.setShader(null);
        new CornerShadowDrawer(new ShadowBounds(0, 0, 30, 30, 180, sweep))
                .draw(new Matrix(), params, 5, new Canvas(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888)));
        assertTrue(params.paint.getShader() instanceof RadialGradient);
    }

    @Test
    public void cornerShadowGrowsOnlyForPositiveSweep() {
        // Colors 1, 2, 3 appear after a leading 0, in order or reversed.
        ShadowParams params = new ShadowParams(1, 2, 3);
        // Half-width 15 grows by 5 to 20, so the stops are 1 - 5/20 and halfway to 1.
        draw(90, params);
        assertArrayEquals(new float[] {0f, 0.75f, 0.875f, 1f}, ShadowParams.STOPS, 1e-6f);
        assertArrayEquals(new int[] {0, 1, 2, 3}, ShadowParams.COLORS);
        draw(-90, params);
        // For sweep -90 the half-width stays 15: 1 - 5/15 = 2/3, and halfway from there to 1 is
        // 5/6.
        assertArrayEquals(new float[] {0f, 2f / 3f, 5f / 6f, 1f}, ShadowParams.STOPS, 1e-6f);
        assertArrayEquals(new int[] {0, 3, 2, 1}, ShadowParams.COLORS);
    }
}
