/*
 * Creates the app database lazily, once, under the holder's lock.
 */
package unnamed;

import android.content.Context;

import com.jarsilio.android.autoautorotate.applist.AppDatabase;

/**
 * Makes the single app database on first use.
 */
public final class DatabaseHolder {
    private AppDatabase instance;

    public synchronized AppDatabase get(Context context) {
        if (instance == null) {
            // The application Context is kept, not the caller's, so an Activity passed in is not
            // held by the long-lived database.
            instance = new AppDatabase(context.getApplicationContext());
        }
        return instance;
    }
}
