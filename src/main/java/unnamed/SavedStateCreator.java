/*
 * Rebuilds saved states from a Parcel for Android's Parcelable machinery. The kind chosen at
 * construction picks the type, and any kind other than 4 throws IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads saved states from a Parcel; kind 4 makes SearchViewSavedState. */
@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 4:
                return new SearchViewSavedState(parcel, classLoader);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Without a class loader, this passes null on to the two-argument form.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // Must choose the same type as createFromParcel so that the typed arrays match.
        switch (this.kind) {
            case 4:
                return new SearchViewSavedState[size];
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
