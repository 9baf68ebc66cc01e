/*
 * Resumption frame for Utils.doCollect: resumeStep stores the incoming value, marks label, and
 * calls doCollect again with this frame.
 */
package unnamed;

public final class SuspendContinuation extends SuspendFrameImpl {
    public ValueCollector collector;
    public StepContinuation nextContinuation;
    public Object result;
    public int label;

    @Override
    public final Object resumeStep(Object value) {
        this.result = value;
        // Setting the sign bit leaves the step number held in the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return Utils.doCollect(null, 0L, this);
    }

    public SuspendContinuation(CompletionContinuation completionContinuation) {
        super(completionContinuation);
    }
}
