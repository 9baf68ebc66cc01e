/*
 * Abstract accessor; each subclass decides which Thread getThread returns.
 */
package unnamed;

/** Gives access to a thread. */
public abstract class ThreadRefBase {
    public abstract Thread getThread();
}
