/*
 * Carries the target View so that listener code can reach it.
 */
package unnamed;

import android.view.View;

/** Holds the view that a ViewAnimationListener animates. */
public final class AnimatedViewHolder {
    public final View view;

    public AnimatedViewHolder(View view) {
        this.view = view;
    }
}
