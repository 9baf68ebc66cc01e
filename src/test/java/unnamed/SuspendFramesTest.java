package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SuspendFramesTest {
    private final List<Object> done = new ArrayList<>();
    private final CompletionContinuation[] frame = new CompletionContinuation[1];
    // A caller's frame that passes what it is resumed with to done.
    private final SuspendFrameImpl caller = new SuspendFrameImpl(done::add) {
        @Override
        public Object resumeStep(Object value) {
            return value;
        }
    };

    private void resumeSuspended(Object returned, Object value) {
        assertSame(SuspendFrameImpl.SUSPENDED, returned);
        assertTrue(done.isEmpty());
        frame[0].resume(value);
    }

    @Test
    public void doCollectHandsTheResumedValueToTheCollector() {
        ValueCollector collector = new ValueCollector() {
            @Override
            public void request(long key, CompletionContinuation next) {
                frame[0] = key == 7L ? next : null;
            }

            @Override
            public Object collect(Object value) {
                return "collected " + value;
            }
        };
        resumeSuspended(Utils.doCollect(collector, 7L, done::add), "x");
        assertEquals(Collections.singletonList("collected x"), done);
    }

    @Test
    public void callAppliesTheActionToWhatTheNamedCallResumesWith() {
        List<String> names = new ArrayList<>();
        SuspendingCalls calls = new SuspendingCalls((name, next) -> {
            names.add(name);
            frame[0] = next;
        });
        resumeSuspended(calls.call("size", value -> ((String) value).length(), caller), "four");
        assertEquals(Collections.singletonList("size"), names);
        assertEquals(Collections.singletonList(4), done);
    }

    @Test
    public void awaitReturnsWhatTheTargetResumesWith() {
        SuspendArg arg = new SuspendArg() {
        };
        resumeSuspended(Checks.await((a, next) -> frame[0] = a == arg ? next : null, arg, caller), "v");
        assertEquals(Collections.singletonList("v"), done);
    }
}
