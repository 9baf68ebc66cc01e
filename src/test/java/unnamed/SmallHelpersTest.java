/*
 * Checks several small helpers. ViewAnimationListener kinds write animator values into view
 * properties. SearchViewSavedState keeps isIconified through a Parcel. ClearButtonTouchListener
 * clears text only when ACTION_UP lands on the end icon. FlingResult equality follows
 * Float.compare, and FontSpan applies feature settings or a typeface.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.os.Parcel;
import android.text.TextPaint;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {
    /**
     * setCurrentFraction(1f) fires the listener with the animator's end value.
     */
    private static void animate(View view, int kind, ValueAnimator animator) {
        animator.addUpdateListener(new ViewAnimationListener(new AnimatedViewHolder(view), (byte) kind));
        animator.setCurrentFraction(1f);
    }

    @Test
    public void animatorLeavesViewAtItsValue() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The assertions show kind 0 writing alpha, kind 1 scaleY and kind 3 translationY; the int
        // end value 40 arrives as 40f.
        animate(view, 0, ValueAnimator.ofFloat(1f, 0.25f));
        animate(view, 1, ValueAnimator.ofFloat(1f, 2f));
        animate(view, 3, ValueAnimator.ofInt(0, 40));
        assertEquals(0.25f, view.getAlpha(), 0f);
        assertEquals(2f, view.getScaleY(), 0f);
        assertEquals(40f, view.getTranslationY(), 0f);
    }

    @Test
    public void searchViewStateSurvivesParcel() {
        SearchViewSavedState state = new SearchViewSavedState(AbsSavedState.EMPTY_STATE);
        state.isIconified = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the parcel position at the end, so it must be rewound before reading.
        parcel.setDataPosition(0);
        assertTrue(SearchViewSavedState.CREATOR.createFromParcel(parcel).isIconified);
        parcel.recycle();
    }

    @Test
    public void clearButtonClearsOnlyOnTheIcon() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        ShapeDrawable icon = new ShapeDrawable();
        icon.setIntrinsicWidth(24);
        text.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        text.setPadding(0, 0, 10, 0);
        text.layout(0, 0, 300, 50);
        text.setText("query");
        ClearButtonTouchListener listener = new ClearButtonTouchListener();
        // The icon starts at 300 - 10 - 24 = 266.
        assertFalse(listener.onTouch(text, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 265f, 9f, 0)));
        assertEquals("query", text.getText().toString());
        assertTrue(listener.onTouch(text, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 266f, 9f, 0)));
        assertEquals("", text.getText().toString());
    }

    @Test
    public void flingResultEqualityFollowsFloatCompare() {
        // Float.compare makes NaN equal to itself and keeps 0 and -0 apart; both fields follow
        // that rule.
        assertEquals(new FlingResult(Float.NaN, 0f), new FlingResult(Float.NaN, 0f));
        assertNotEquals(new FlingResult(0f, 0f), new FlingResult(-0f, 0f));
        assertNotEquals(new FlingResult(1f, 0f), new FlingResult(1f, -0f));
    }

    @Test
    public void fontSpanSetsFeaturesOrTypeface() {
        TextPaint paint = new TextPaint();
        // Kind 0 takes a feature string applied in updateDrawState; kind 1 takes a Typeface
        // applied in updateMeasureState.
        new FontSpan("smcp", (byte) 0).updateDrawState(paint);
        assertEquals("smcp", paint.getFontFeatureSettings());
        new FontSpan(Typeface.MONOSPACE, (byte) 1).updateMeasureState(paint);
        assertEquals(Typeface.MONOSPACE, paint.getTypeface());
    }
}
