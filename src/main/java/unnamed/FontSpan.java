package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * helperId 0 means the typeface field holds a font-feature String. Any other id means it holds a
 * Typeface, and a mismatched type throws ClassCastException.
 */
public final class FontSpan extends MetricAffectingSpan {
    public final byte helperId;
    public final Object typeface;

    public FontSpan(Object typeface, byte helperId) {
        super();
        this.helperId = helperId;
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        switch (this.helperId) {
            case 0:
                tp.setFontFeatureSettings((String)this.typeface);
                break;
            default:
                tp.setTypeface((Typeface)this.typeface);
                break;
        }
    }

    /**
     * This applies the same setting as updateDrawState, so measured text metrics match the drawn
     * text.
     */
    @Override
    public final void updateMeasureState(TextPaint tp) {
        switch (this.helperId) {
            case 0:
                tp.setFontFeatureSettings((String)this.typeface);
                return;
            default:
                tp.setTypeface((Typeface)this.typeface);
                return;
        }
    }
}
