/*
 * Wraps the single AppDatabase that App builds at start and stores in AppGlobals.repository.
 */
package unnamed;

import com.jarsilio.android.autoautorotate.applist.AppDatabase;

/**
 * Gives access to the app database.
 */
public final class AppRepository {
    public final AppDatabase database;

    public AppRepository(AppDatabase database) {
        this.database = database;
    }
}
