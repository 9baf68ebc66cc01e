/*
 * Callback that receives a suspended call's result once it is ready.
 */
package unnamed;

/**
 * Takes the result of a suspended call when it finishes.
 */
public interface CompletionContinuation {
    void resume(Object value);
}
