/*
 * Small helpers: equality that tolerates null, failure by exception, and a suspend point. The
 * suspend point either parks a frame with its owner or returns the value that the frame was
 * resumed with.
 */
package unnamed;

import java.util.Objects;

public final class Checks {

    /**
     * Objects.equals treats two nulls as equal.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Suspends until the owner resumes the frame with the value for arg, and returns that value.
     */
    public static Object await(SuspendTarget owner, SuspendArg arg, SuspendFrameImpl completion) {
        SuspendingContinuation frame;
        // The top bit of label marks a frame that is being re-entered after it was resumed; it is
        // cleared here so that label keeps its plain state number.
        if (completion instanceof SuspendingContinuation
                && (((SuspendingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(completion);
        }
        // State 0 is the first entry: the owner and arg are stored, the state moves to 1 and
        // SUSPENDED is returned. On re-entry in state 1, the stored result is returned instead.
        if (frame.label == 0) {
            frame.owner = owner;
            frame.arg = arg;
            frame.label = 1;
            owner.await(arg, frame);
            return SuspendFrameImpl.SUSPENDED;
        }
        return frame.result;
    }
}
