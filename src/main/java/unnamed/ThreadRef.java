/*
 * Wraps one Thread given at construction and returns it from getThread.
 */
package unnamed;

public final class ThreadRef extends ThreadRefBase {
    public final Thread thread;

    @Override
    public final Thread getThread() {
        return this.thread;
    }

    public ThreadRef(Thread thread) {
        this.thread = thread;
    }
}
