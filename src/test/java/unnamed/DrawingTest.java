package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
    private static float[] draw(float sweep, ShadowParams params) {
        new CornerShadowDrawer(new ShadowBounds(0, 0, 30, 30, 180, sweep))
                .draw(new Matrix(), params, 5, new Canvas(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888)));
        Object g = params.paint.getShader();
        long[] colors = ReflectionHelpers.getField(g, "mColorLongs");
        float[] stops = ReflectionHelpers.getField(g, "mPositions");
        return new float[] {ReflectionHelpers.getField(g, "mRadius"), stops[1], stops[2], colors[1] == colors[3] ? 0 : colors[1]};
    }

    @Test
    public void cornerShadowGrowsOnlyForPositiveSweep() {
        ShadowParams params = new ShadowParams(1, 2, 3);
        // Half-width 15 grows by 5 to 20, so the stops are 1 - 5/20 and halfway to 1.
        float[] grown = draw(90, params);
        assertArrayEquals(new float[] {0f, 0.75f, 0.875f, 1f}, ShadowParams.STOPS, 1e-6f);
        assertEquals(20f, grown[0], 0f);
        float[] kept = draw(-90, params);
        assertArrayEquals(new float[] {15f, 2f / 3f, 5f / 6f}, java.util.Arrays.copyOf(kept, 3), 1e-6f);
        assertEquals(android.graphics.Color.pack(1), (long) grown[3], 0);
    }
}
