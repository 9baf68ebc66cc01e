/*
 * Per-thread cache of ChoreographerDispatcher instances.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Hands out the current thread's dispatcher (kind 0, the only kind), made on its first use there.
 */
public final class DispatcherHolder extends ThreadLocal<ChoreographerDispatcher> {

    public DispatcherHolder(byte kind) {
    }

    @Override
    protected final ChoreographerDispatcher initialValue() {
        // Choreographer and Handler both need the current thread's Looper, so the first use on a
        // thread must happen on a thread that has one.
        return new ChoreographerDispatcher(Choreographer.getInstance(), new Handler(Looper.myLooper()));
    }
}
