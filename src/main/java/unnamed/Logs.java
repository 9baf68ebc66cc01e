/*
 * Sends every message to android.util.Log under one tag through the shared tree instance; warn
 * logs a new Throwable so the caller's stack trace shows.
 */
package unnamed;

import android.util.Log;

/**
 * The app's logger.
 */
public final class Logs {
    public static final Logs tree = new Logs();
    private static final String TAG = "app";

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn() {
        Log.w(TAG, "warning", new Throwable());
    }

    public void error(Throwable thrown) {
        Log.e(TAG, thrown.toString(), thrown);
    }
}
