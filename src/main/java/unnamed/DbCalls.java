/*
 * Opens the app database and runs a block on it, in a transaction if asked.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.jarsilio.android.autoautorotate.applist.AppDatabase;

import java.util.function.Function;

public final class DbCalls {

    /** Runs the block on the database, in a transaction if asked, and returns its result. */
    public static Object perform(AppDatabase database, boolean readOnly, boolean inTransaction, Function<Object, Object> block) {
        // Read-only calls ask for a readable database; either getter may open or create the file.
        SQLiteDatabase db = readOnly ? database.getReadableDatabase() : database.getWritableDatabase();
        if (!inTransaction) {
            return block.apply(db);
        }
        db.beginTransaction();
        try {
            Object result = block.apply(db);
            // Marked successful only when the block returns; if the block throws, endTransaction
            // in finally rolls back and the exception propagates.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
