/*
 * Abstract thread hop: subclasses decide where dispatch runs the block.
 */
package unnamed;

/**
 * Runs blocks on some thread.
 */
public abstract class DispatcherBase {
    public abstract void dispatch(CallContext context, Runnable block);
}
