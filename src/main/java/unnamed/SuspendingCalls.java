/*
 * Runs call as a two-step state machine on a SuspendingCallContinuation. The first entry starts
 * the named call in the scope and returns SUSPENDED; the re-entry applies the action to the
 * frame's result.
 */
package unnamed;

/**
 * Makes named calls in its scope and applies an action to the value each resumes with.
 */
public final class SuspendingCalls {
    public final CallScope scope;

    public SuspendingCalls(CallScope scope) {
        this.scope = scope;
    }

    public final Object call(String name, Action1 action, SuspendFrameImpl completion) {
        SuspendingCallContinuation frame;
        if (completion instanceof SuspendingCallContinuation
                && (((SuspendingCallContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingCallContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingCallContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.name = name;
            frame.action = action;
            frame.scope = this.scope;
            frame.label = 1;
            this.scope.call(name, frame);
            return SuspendFrameImpl.SUSPENDED;
        }
        return frame.action.invoke(frame.result);
    }
}
