/*
 * Applies each frame of a ValueAnimator to the holder's view, with kind choosing the property.
 * Kind 0 sets alpha, kind 1 sets both scale axes to the same value, and any other kind sets the Y
 * translation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final AnimatedViewHolder holder;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 expect a Float animated value and the other kinds an Integer. A
                // different type fails with a ClassCastException.
                holder.view.setAlpha((Float) valueAnimator.getAnimatedValue());
                break;
            case 1:
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                View view = holder.view;
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                break;
            case 2:
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                this.holder.view.setTranslationY(intValue);
                break;
            default:
                int intValue2 = (Integer) valueAnimator.getAnimatedValue();
                this.holder.view.setTranslationY(intValue2);
                break;
        }
    }

    public ViewAnimationListener(AnimatedViewHolder viewHolder, byte kind) {
        this.kind = kind;
        this.holder = viewHolder;
    }
}
