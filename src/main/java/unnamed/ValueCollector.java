/*
 * request must resume frame later; doCollect then passes the frame's result to collect.
 */
package unnamed;

/**
 * Collects values: asked for the value of a key, it resumes the given frame with it, which then
 * hands the value back to collect.
 */
public interface ValueCollector {
    void request(long key, CompletionContinuation frame);

    Object collect(Object value);
}
