/*
 * Parcelable saved state that adds SearchView's iconified flag to the base state. writeToParcel
 * appends the flag after the parent's data, and the parcel constructor reads it back in that same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator((byte) 4);
    public boolean isIconified;

    @Override
    public final String toString() {
        return "SearchView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " isIconified=" + isIconified + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(Boolean.valueOf(isIconified));
    }

    public SearchViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        isIconified = (Boolean) parcel.readValue(null);
    }

    /**
     * Used when saving; isIconified keeps its default of false until it is set.
     */
    public SearchViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
