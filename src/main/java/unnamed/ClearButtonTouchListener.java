/*
 * Clears an EditText when a touch lifts inside the area of its right compound drawable, consuming
 * only that event.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class ClearButtonTouchListener implements View.OnTouchListener
{
    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        // The end compound drawable acts as a clear button
        Drawable drawable = ((EditText) v).getCompoundDrawables()[2];

        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP)
        {
            // The hit zone is the drawable's width inside the right padding: width 300, padding 10
            // and drawable 24 give x ≥ 266.
            if (event.getX() >= v.getWidth() - v.getPaddingRight() - drawable.getIntrinsicWidth())
            {
                ((EditText) v).getText().clear();

                return true;
            }
        }

        return false;
    }
}
