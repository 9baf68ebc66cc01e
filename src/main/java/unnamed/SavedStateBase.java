/*
 * One constructor restores state from a Parcel with a class loader; the other wraps the superclass
 * state when saving.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** A view's saved state that writes its superclass state first. */
public abstract class SavedStateBase extends AbsSavedState {
    public SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public SavedStateBase(Parcelable superState) {
        super(superState);
    }
}
