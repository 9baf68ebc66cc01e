/*
 * The result arrives later through the frame's resume, not as a return value.
 */
package unnamed;

/**
 * Makes named calls; each resumes the given frame with its value.
 */
public interface CallScope {
    void call(String name, CompletionContinuation frame);
}
