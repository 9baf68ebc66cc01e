/*
 * Tests ScrollCaptureHelper.startCapture on a 300x600 view. From ScrollTargetEntry candidates in a
 * ViewRef tree it hands exactly one ScrollCaptureTarget to the consumer, the deepest and tallest
 * candidate. An empty candidate list yields nothing.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollCaptureHelperTest {

    /**
     * Collects everything passed to the consumer so the count and the chosen target can be
     * checked.
     */
    private static List<Object> capture(List<ScrollTargetEntry> entries) {
        List<Object> out = new ArrayList<>();
        ScrollCaptureParams view = new ScrollCaptureParams(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 300, 600);
        new ScrollCaptureHelper().startCapture(view, () -> entries,
                new ScrollCaptureSession(android.graphics.Insets.NONE), out::add);
        return out;
    }

    @Test
    public void handsOnDeepestTallestEntry() {
        ViewRef root = new ViewRef(null, new ViewNode(0, 0, 300, 600));
        ViewRef list = new ViewRef(root, new ViewNode(0, 100, 300, 400));
        ViewRef deepShort = new ViewRef(list, new ViewNode(0, 0, 100, 50));
        // clipped to its parent
        ViewRef deepTall = new ViewRef(list, new ViewNode(10, 200, 110, 400));
        // Candidates are listed out of order, so the choice cannot depend on position in the list.
        List<Object> handed = capture(List.of(
                new ScrollTargetEntry(null, deepTall, new Size(7, 9, 100, 80)),
                new ScrollTargetEntry(null, list, new Size(0, 0, 300, 300)),
                new ScrollTargetEntry(null, deepShort, new Size(0, 0, 100, 50))));
        assertEquals(1, handed.size());
        ScrollCaptureTarget target = (ScrollCaptureTarget) handed.get(0);
        // deepTall's (10,200,110,400) moved by list's top 100 is (10,300,110,500); clipping to
        // list's bottom 400 gives (10,300,110,400).
        assertEquals(new Rect(10, 300, 110, 400), target.getLocalVisibleRect());
        assertEquals(new Point(7, 9), target.getPositionInWindow());
        // The scroll bounds start at the Size's first pair (7,9) and add its 100 and 80, giving
        // (7,9,107,89).
        assertEquals(new Rect(7, 9, 107, 89), target.getScrollBounds());
        assertTrue(capture(List.of()).isEmpty());
    }
}
