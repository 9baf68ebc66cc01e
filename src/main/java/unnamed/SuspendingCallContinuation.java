/*
 * Keeps the locals of a suspended SuspendingCalls.call across a suspension. resumeStep stores the
 * delivered value in result, sets the sign bit of label and re-enters call with null arguments and
 * this frame.
 */
package unnamed;

public final class SuspendingCallContinuation extends SuspendFrameImpl {
    public String name;
    public Action1 action;
    public CallScope scope;
    public int label;
    public final SuspendingCalls calls;
    public Object result;

    public SuspendingCallContinuation(SuspendingCalls suspendingCalls, SuspendFrameImpl frame) {
        super(frame);
        this.calls = suspendingCalls;
    }

    @Override
    public final Object resumeStep(Object value) {
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.calls.call(null, null, this);
    }
}
