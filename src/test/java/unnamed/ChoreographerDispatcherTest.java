/*
 * Tests ChoreographerDispatcher. The shared instance queues tasks dispatched from another thread
 * and runs them in order only when the main looper runs. One drain through postRunnable also runs
 * tasks dispatched during that drain. Pending frame callbacks run on the next frame, which clears
 * callbackPosted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoreographerDispatcherTest {

    @Test
    public void tasksFromAnotherThreadRunInOrderOnTheMainLooper() throws Exception {
        // dispatchPolicy's value and unitDispatcher must be the same object.
        ChoreographerDispatcher d = (ChoreographerDispatcher) ChoreographerDispatcher.dispatchPolicy.getValue();
        assertSame(d, ChoreographerDispatcher.unitDispatcher.get());
        List<Object> ran = Collections.synchronizedList(new ArrayList<>());
        Thread other = new Thread(() -> {
            for (int i = 1; i <= 3; i++) {
                int n = i;
                // Each task records its number, negated if it ran off the main looper, so the
                // expected list also proves which thread ran it.
                d.dispatch(null, () -> ran.add(Looper.myLooper() == Looper.getMainLooper() ? n : -n));
            }
        });
        other.start();
        other.join();
        // Even after the other thread finishes, nothing runs until the main looper is idled.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 2, 3), ran);
    }

    @Test
    public void drainRunsTasksDispatchedDuringItAndFrameClearsCallbackPosted() {
        ChoreographerDispatcher d = new ChoreographerDispatcher(Choreographer.getInstance(),
                new Handler(Looper.getMainLooper()));
        List<Object> ran = new ArrayList<>();
        // The outer task dispatches an inner one, and one run of postRunnable must run both.
        d.dispatch(null, () -> d.dispatch(null, () -> ran.add("b")));
        d.postRunnable.run();
        assertEquals(Arrays.asList("b"), ran);
        assertFalse(d.frameScheduled);
        assertTrue(d.callbackPosted);

        // A frame callback added straight to pendingFrames runs once the clock advances 100 ms,
        // enough for a frame; that frame also clears callbackPosted.
        d.pendingFrames.add((Choreographer.FrameCallback) time -> ran.add("frame"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(d.callbackPosted);
        assertEquals(Arrays.asList("b", "frame"), ran);
    }
}
