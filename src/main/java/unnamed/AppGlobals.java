/*
 * Static slots that App.onCreate fills; they stay null until then.
 */
package unnamed;

import android.content.Context;

/**
 * The application Context and repository, set once when the app starts.
 */
public final class AppGlobals {
    public static Context context;
    public static AppRepository repository;
}
