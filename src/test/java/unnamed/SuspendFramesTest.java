/*
 * Checks that each suspending helper returns the SUSPENDED marker without finishing, and that
 * resuming the continuation it hands out delivers the expected result to the completion callback.
 * Each test's stub records the continuation in frame only when it is called with the expected key,
 * name or argument, so a mismatch leaves frame null and the resume step fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SuspendFramesTest {
    private final List<Object> done = new ArrayList<>();
    /**
     * Continuation captured by the stub; it must be set before resume calls it.
     */
    private CompletionContinuation frame;
    // A caller's frame that passes on what it is resumed with.
    private final SuspendFrameImpl caller = new SuspendFrameImpl(done::add) {
        @Override
        public Object resumeStep(Object value) {
            return value;
        }
    };

    /**
     * Nothing may be delivered while suspended, and after frame.resume(value) exactly one result
     * must have reached done.
     */
    private void resume(Object returned, Object value, Object result) {
        assertSame(SuspendFrameImpl.SUSPENDED, returned);
        assertTrue(done.isEmpty());
        frame.resume(value);
        assertEquals(List.of(result), done);
    }

    @Test
    public void doCollectHandsTheResumedValueToTheCollector() {
        resume(Utils.doCollect(new ValueCollector() {
            public void request(long key, CompletionContinuation next) {
                frame = key == 7L ? next : null;
            }

            public Object collect(Object value) {
                return "got " + value;
            }
        }, 7L, done::add), "x", "got x");
    }

    @Test
    public void callAppliesTheActionToWhatTheNamedCallResumesWith() {
        SuspendingCalls calls = new SuspendingCalls((name, next) -> frame = name.equals("size") ? next : null);
        resume(calls.call("size", value -> ((String) value).length(), caller), "four", 4);
    }

    @Test
    public void awaitReturnsWhatTheTargetResumesWith() {
        SuspendArg arg = new SuspendArg() {
        };
        resume(Checks.await((a, next) -> frame = a == arg ? next : null, arg, caller), "v", "v");
    }
}
