/*
 * Applies a batch of AppEntry rows to the apps table of the SQLiteDatabase passed to apply. It
 * inserts them when kind is 1 and deletes them by package name otherwise, and it always returns
 * null.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.function.Function;

/**
 * A write of the given entries to the apps table: kind 1 inserts them, kind 2 deletes them.
 */
public final class RepositoryLambda implements Function<Object, Object> {
    public final List entries;
    public final byte kind;

    public RepositoryLambda(AppRepository repository, List entries, byte kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        for (Object item : entries) {
            // Every entry must be an AppEntry, or the cast throws ClassCastException partway
            // through the list.
            AppEntry entry = (AppEntry) item;
            if (kind == 1) {
                ContentValues values = new ContentValues();
                values.put("package_name", entry.packageName);
                values.put("label", entry.label);
                values.put("is_system", entry.isSystem);
                values.put("in_list", entry.inList);
                // A package with several launcher activities comes more than once: the first stays.
                db.insertWithOnConflict("apps", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            } else {
                // Any kind other than 1 comes here; a package that has no row deletes nothing.
                db.delete("apps", "package_name = ?", new String[] {entry.packageName});
            }
        }
        return null;
    }
}
