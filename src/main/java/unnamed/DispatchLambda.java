/*
 * One Function class whose kind byte selects its job. It either reads the app table through
 * AppDatabase.read, or supplies a composition local's default through the reader it is given.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.jarsilio.android.autoautorotate.applist.AppDatabase;

import java.util.function.Function;

/**
 * A one-argument block; kind picks what it does with its argument.
 */
public final class DispatchLambda implements Function<Object, Object> {
    public final byte kind;

    public DispatchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 3:
                // Default of CompositionLocals.colorLocal: the current content color, via the reader.
                return ((Function<Object, Object>) arg).apply(CompositionLocals.contentColorLocal);
            case 11: // the stored package names
            case 14: // the stored entries that are in the list
            case 15: // all stored entries
                // Kind 14 keeps only in_list rows, kind 11 returns only package names and kind 15
                // returns every row as an AppEntry, so kind 11 yields a list of Strings.
                return AppDatabase.read((SQLiteDatabase) arg, this.kind == 14, this.kind == 11);
            default:
                // Unknown kinds fail at once.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
