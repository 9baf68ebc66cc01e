/*
 * Tests two kinds of BringIntoViewLambda. Kind 0 offsets a requested rectangle by the child's
 * position and shifts it to fit the 100x100 viewport; it throws while the viewport size is 0. Kind
 * 1 drains a ResponderNode's queued requests, resuming the newest ones already visible, clearing
 * pendingRemoval and storing the next viewport target in the ViewportState.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BringIntoViewLambdaTest {
    private static ResponderNode node() {
        ResponderNode node = new ResponderNode();
        // A nonzero packed viewport size marks the node as placed; the kind-0 test zeroes it to
        // reach the error.
        node.viewportSize = PackedSizes.pack(100, 100);
        return node;
    }

    private static Object kind0(ResponderNode node, ViewNode rect) {
        // The child's bounds place it at (10, 20), which offsets every requested rectangle.
        ViewRef child = new ViewRef(null, new ViewNode(10, 20, 60, 220));
        return new BringIntoViewLambda(new BringIntoViewResponder(node), child, (RectProvider) () -> rect, (byte) 0).invoke();
    }

    @Test
    public void kind0ShiftsRectByScrollOffset() {
        ResponderNode node = node();
        // child at (10, 20): a rect below the viewport, one above it
        assertEquals(new ViewNode(10, 50, 50, 100), kind0(node, new ViewNode(0, 130, 40, 180)));
        assertEquals(new ViewNode(0, 0, 40, 50), kind0(node, new ViewNode(-10, -70, 30, -20)));
        // A null requested rectangle gives null.
        assertNull(kind0(node, null));
        node.viewportSize = 0L;
        try {
            kind0(node, new ViewNode(0, 0, 1, 1));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Expected BringIntoViewRequester to not be used before parents are placed.", e.getMessage());
        }
    }

    @Test
    public void resumesVisibleNewestRequests() {
        ResponderNode node = node();
        // targets holds an ObjectStack of pending requests, added oldest first.
        ObjectStack st = (ObjectStack) node.targets.value;
        StringBuilder resumed = new StringBuilder();
        st.add(new ScopedEntry(() -> new ViewNode(0, 90, 10, 120), v -> resumed.append("old " + v)));
        st.add(new ScopedEntry(() -> new ViewNode(0, 0, 10, 10), v -> resumed.append("new " + v)));
        node.pendingRemoval = true;
        node.focusedChild = new ViewRef(null, new ViewNode(5, 5, 20, 20));
        ViewportState state = new ViewportState();
        // The layout rect (0,150,10,200) lies below the 100-high viewport, so the target is that
        // rect moved up by 100.
        Object out = new BringIntoViewLambda(node, state, (LayoutRect) () -> new ViewNode(0, 150, 10, 200), (byte) 1).invoke();
        assertEquals(Outcome.NONE, out);
        // Only the newest request, fully inside the viewport, is resumed, with NONE. The older one
        // reaches y 120 and stays queued, leaving size 1.
        assertEquals("new NONE", resumed.toString());
        assertEquals(1, st.size);
        assertFalse(node.pendingRemoval);
        assertEquals(new ViewNode(0, 50, 10, 100), state.target);
    }
}
