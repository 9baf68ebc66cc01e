/*
 * Subclasses implement resumeStep as the function's next step. SUSPENDED is compared by identity,
 * so a step must return that exact object to keep the completion waiting.
 */
package unnamed;

/**
 * The frame of a suspended function: resuming it re-enters the function, and a finished result
 * goes on to the completion.
 */
public abstract class SuspendFrameImpl implements CompletionContinuation {
    /** Returned by a suspending function that has not finished yet. */
    public static final Object SUSPENDED = new Object();

    public final CompletionContinuation completion;

    public SuspendFrameImpl(CompletionContinuation completion) {
        this.completion = completion;
    }

    public abstract Object resumeStep(Object value);

    @Override
    public final void resume(Object value) {
        Object result = resumeStep(value);
        // A null result still counts as finished and is passed on.
        if (result != SUSPENDED) {
            this.completion.resume(result);
        }
    }
}
