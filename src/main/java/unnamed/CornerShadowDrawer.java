/*
 * Draws one rounded corner's shadow as a pie-shaped arc filled with a radial gradient built from
 * the shadow's start, middle and end colors plus a transparent stop. For a positive sweep, the
 * bounds grow by shadowSize and the original corner wedge is clipped out, so the gradient only
 * lands outside it. For a negative sweep, the colors are reversed and the bounds are drawn as
 * given, with no clipping.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class CornerShadowDrawer extends ShadowDrawer {
    public final ShadowBounds shadowBounds;

    @Override
    public final void draw(Matrix matrix, ShadowParams params, int shadowSize, Canvas canvas) {
        float startAngle = shadowBounds.startAngle;
        float sweepAngle = shadowBounds.sweepAngle;
        RectF bounds = new RectF(shadowBounds.left, shadowBounds.top, shadowBounds.right, shadowBounds.bottom);
        Paint paint = params.paint;
        boolean reversed = sweepAngle < 0.0f;
        Path path = params.path;
        // COLORS and STOPS are static arrays shared by every call. Each draw overwrites the
        // entries it needs before building the gradient.
        int[] shadowColors = ShadowParams.COLORS;
        if (reversed) {
            shadowColors[0] = 0;
            shadowColors[1] = params.colorEnd;
            shadowColors[2] = params.colorMiddle;
            shadowColors[3] = params.colorStart;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            // Growing by shadowSize on every side makes the gradient radius the arc radius plus
            // shadowSize.
            float outset = -shadowSize;
            bounds.inset(outset, outset);
            shadowColors[0] = 0;
            shadowColors[1] = params.colorStart;
            shadowColors[2] = params.colorMiddle;
            shadowColors[3] = params.colorEnd;
        }
        float radius = bounds.width() / 2.0f;
        // Bounds with zero or negative width have nothing to draw.
        if (radius <= 0.0f) {
            return;
        }
        // The gradient starts at the original arc edge. With radius 20 and shadowSize 5, the stops
        // are 0.75 and 0.875.
        float gradientStart = 1.0f - shadowSize / radius;
        float[] stops = ShadowParams.STOPS;
        stops[1] = gradientStart;
        stops[2] = (1.0f - gradientStart) / 2.0f + gradientStart;
        paint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), radius, shadowColors, stops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height/width stretches the circular gradient into an ellipse that matches
        // non-square bounds.
        canvas.scale(1.0f, bounds.height() / bounds.width());
        if (!reversed) {
            // The wedge path is cut out of the clip before the gradient arc is drawn.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, params.edgePaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }

    public CornerShadowDrawer(ShadowBounds shadowBounds) {
        this.shadowBounds = shadowBounds;
    }
}
