/*
 * Continuation frame for Checks.await. resumeStep saves the value, sets the sign bit of label and
 * re-enters await with null arguments and this frame.
 */
package unnamed;

public final class SuspendingContinuation extends SuspendFrameImpl {
    public SuspendArg arg;
    public int label;
    public SuspendTarget owner;
    public Object result;

    public SuspendingContinuation(SuspendFrameImpl frame) {
        super(frame);
    }

    @Override
    public final Object resumeStep(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return Checks.await(null, null, this);
    }
}
