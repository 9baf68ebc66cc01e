/*
 * Pairs the block that gives a request's rect with the continuation that is resumed once the
 * request is handled.
 */
package unnamed;

/** A pending bring-into-view request: its rect and the caller to resume. */
public final class ScopedEntry {
    public final Invokable block;
    public final CompletionContinuation continuation;

    public ScopedEntry(Invokable block, CompletionContinuation continuation) {
        this.block = block;
        this.continuation = continuation;
    }
}
