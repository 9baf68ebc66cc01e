package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * kind 0 means the typeface field holds a font-feature String. Any other kind means it holds a
 * Typeface, and a mismatched type throws ClassCastException.
 */
public final class FontSpan extends MetricAffectingSpan {
    public final byte kind;
    public final Object typeface;

    public FontSpan(Object typeface, byte kind) {
        super();
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String)this.typeface);
                break;
            default:
                textPaint.setTypeface((Typeface)this.typeface);
                break;
        }
    }

    /**
     * This applies the same setting as updateDrawState, so measured text metrics match the drawn
     * text.
     */
    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String)this.typeface);
                return;
            default:
                textPaint.setTypeface((Typeface)this.typeface);
                return;
        }
    }
}
