package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

/**
 * Draws a radial-gradient shadow for one arc-shaped corner, scaled into an ellipse when the bounds
 * are not square.
 */
public final class CornerShadowDrawer extends ShadowDrawer {
    public final ShadowBounds shadowState;

    @Override
    public final void draw(Matrix matrix, ShadowParams params, int shadowSize, Canvas canvas) {
        ShadowBounds shadowBounds = shadowState;
        float startAngle = shadowBounds.startAngle;
        float sweepAngle = shadowBounds.sweepAngle;
        RectF rectF2 = new RectF(shadowState.left, shadowState.top, shadowState.right, shadowState.bottom);
        Paint paint = params.paint;
        // With a negative sweep, the colors run in reverse, and the bounds are neither grown nor
        // clipped.
        boolean z = sweepAngle < 0.0f;
        Path path = params.path;
        // COLORS and STOPS are shared static arrays that every call overwrites before use.
        int[] shadowColors = ShadowParams.COLORS;
        if (z) {
            shadowColors[0] = 0;
            shadowColors[1] = params.colorEnd;
            shadowColors[2] = params.colorMiddle;
            shadowColors[3] = params.colorStart;
        } else {
            path.rewind();
            path.moveTo(rectF2.centerX(), rectF2.centerY());
            path.arcTo(rectF2, startAngle, sweepAngle);
            path.close();
            // The bounds grow outward by shadowSize, so the gradient extends past the corner arc.
            float f2 = -shadowSize;
            rectF2.inset(f2, f2);
            shadowColors[0] = 0;
            shadowColors[1] = params.colorStart;
            shadowColors[2] = params.colorMiddle;
            shadowColors[3] = params.colorEnd;
        }
        float width = rectF2.width() / 2.0f;
        // RadialGradient rejects a radius of 0 or less, so nothing is drawn.
        if (width <= 0.0f) {
            return;
        }
        // The gradient starts at the original arc edge. With width 20 and shadowSize 5, the stops
        // are 0.75 and 0.875.
        float f3 = 1.0f - shadowSize / width;
        float[] fArr = ShadowParams.STOPS;
        fArr[1] = f3;
        fArr[2] = (1.0f - f3) / 2.0f + f3;
        paint.setShader(new RadialGradient(rectF2.centerX(), rectF2.centerY(), width, shadowColors, fArr, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Squashes the circular gradient to the bounds' aspect ratio.
        canvas.scale(1.0f, rectF2.height() / rectF2.width());
        if (!z) {
            // The corner's own area is clipped out so the shadow is drawn only outside it.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, params.edgePaint);
        }
        canvas.drawArc(rectF2, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }

    public CornerShadowDrawer(ShadowBounds shadowBounds) {
        this.shadowState = shadowBounds;
    }
}
