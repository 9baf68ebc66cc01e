package unnamed;

public final class SuspendingCallContinuation extends SuspendFrameImpl {
    public String L$0;
    public Action1 L$1;
    public CallScope L$2;
    public int label;
    public final SuspendingCalls this$0;
    public Object result;

    public SuspendingCallContinuation(SuspendingCalls suspendingCalls, SuspendFrameImpl frame) {
        super(frame);
        this.this$0 = suspendingCalls;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value and sets the sign bit of label, then re-enters call() with this
        // frame. The null arguments leave call() to take its state from this frame's fields.
        return this.this$0.call(null, null, this);
    }
}
