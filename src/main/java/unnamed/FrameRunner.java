/*
 * Serves both as the dispatcher's posted Runnable and as its Choreographer frame callback, so
 * queued tasks run on either path.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Drains its dispatcher's tasks; on a frame it also runs the callbacks waiting for one.
 */
public final class FrameRunner implements Runnable, Choreographer.FrameCallback {
    public final ChoreographerDispatcher dispatcher;

    public FrameRunner(ChoreographerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.drainTasks();
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        ChoreographerDispatcher d = this.dispatcher;
        // Queued tasks run before the frame callbacks, in that order on every frame.
        d.drainTasks();
        ArrayList frames;
        // The list is swapped and the flag cleared under the lock, so callbacks added during this
        // frame go to a fresh list, a new frame can be posted for them, and they run on that next
        // frame.
        synchronized (d.lock) {
            d.callbackPosted = false;
            frames = d.pendingFrames;
            d.pendingFrames = new ArrayList();
        }
        for (Object frame : frames) {
            ((Choreographer.FrameCallback) frame).doFrame(frameTimeNanos);
        }
    }
}
