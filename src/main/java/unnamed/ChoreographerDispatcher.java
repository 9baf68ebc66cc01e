/*
 * Queues Runnables in a TaskDeque under a lock and runs them in batches. The first dispatch into
 * an idle dispatcher sets frameScheduled and posts the shared FrameRunner to the handler. The
 * first dispatch overall also posts it as a Choreographer frame callback. drainTasks runs queued
 * tasks one at a time outside the lock until the queue is empty, then clears frameScheduled so the
 * next dispatch schedules again.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends DispatcherBase {

    public static final LazyHolder dispatchPolicy = new LazyHolder(new FactoryLambda((byte) 9));

    public static final DispatcherHolder unitDispatcher = new DispatcherHolder((byte) 0);

    public final Choreographer choreographer;
    public final FrameClock frameCallback;
    public final TaskDeque taskQueue;
    public final Handler handler;
    public final Object lock;
    public final FrameRunner postRunnable;

    public boolean frameScheduled;

    public boolean callbackPosted;

    public ArrayList pendingTasks;
    public ArrayList pendingFrames;

    /**
     * Takes the lock once per task, so other threads can enqueue while tasks run. Returns null on
     * an empty queue.
     */
    public final Runnable nextTask() {
        synchronized (this.lock) {
            TaskDeque queue = this.taskQueue;
            return (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
        }
    }

    @Override
    public final void dispatch(CallContext context, Runnable block) {
        synchronized (this.lock) {
            this.taskQueue.addLast(block);
            // Several dispatches before a drain post only once. For example, three calls put three
            // tasks in the queue and post the handler once.
            if (!this.frameScheduled) {
                this.frameScheduled = true;
                this.handler.post(this.postRunnable);
                // The frame callback is posted only while callbackPosted is false.
                if (!this.callbackPosted) {
                    this.callbackPosted = true;
                    this.choreographer.postFrameCallback(this.postRunnable);
                }
            }
        }
    }

    public final void drainTasks() {
        boolean hasMoreTasks;
        do {
            // Tasks run without the lock, so a task that dispatches again does not deadlock. Its
            // new task is picked up by this same loop.
            for (Runnable block = this.nextTask(); block != null; block = this.nextTask()) {
                block.run();
            }

            synchronized (this.lock) {
                // frameScheduled is cleared only after an empty check under the lock dispatch
                // uses, so a task enqueued after the loop is drained, not stranded.
                if (this.taskQueue.isEmpty()) {
                    hasMoreTasks = false;
                    this.frameScheduled = false;
                } else {
                    hasMoreTasks = true;
                }
            }
        } while (hasMoreTasks);
    }

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.taskQueue = new TaskDeque();
        this.pendingTasks = new ArrayList();
        this.pendingFrames = new ArrayList();
        this.postRunnable = new FrameRunner(this);
        this.frameCallback = new FrameClock(choreographer, this);
    }
}
