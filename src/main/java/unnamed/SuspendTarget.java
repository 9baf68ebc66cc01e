/*
 * Returns nothing; the awaited value arrives only through the frame.
 */
package unnamed;

/**
 * Resumes the given frame with the value awaited for arg.
 */
public interface SuspendTarget {
    void await(SuspendArg arg, CompletionContinuation frame);
}
