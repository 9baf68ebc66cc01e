/*
 * Chooses one scroll target from the entries a source supplies and hands the consumer a platform
 * ScrollCaptureTarget for it. The entries are copied into a stack and sorted by a chain of two
 * comparators, and the last one wins. Its size supplies the position point and the scroll bounds,
 * and its view node supplies the visible rect. A ScrollCaptureCallback built with this helper goes
 * with the target. With no entries, the consumer is never called.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureHelper
{
    public final MutableFlag active = Flags.stateOf(Boolean.FALSE);

    public final void startCapture(ScrollCaptureParams params, ViewHolderSource source, ScrollCaptureSession session, Consumer consumer)
    {
        ObjectStack entries = new ObjectStack(new ScrollTargetEntry[16]);
        CollectionsUtil.addAll(source.getEntries(), 0, entries::add);

        ComparatorChain comparatorChain = new ComparatorChain(new UnaryFunction[]{new ComparatorByType((byte) 2), new ComparatorByType((byte) 3)});
        // Only the filled slots are sorted, so unused slots of the backing array are never passed
        // to the comparators.
        Arrays.sort(entries.items, 0, entries.size, comparatorChain);

        // The last entry after sorting is the preferred capture target
        int count = entries.size;
        ScrollTargetEntry scrollTargetEntry = (count == 0) ? null : (ScrollTargetEntry) entries.items[count - 1];

        if (scrollTargetEntry == null)
            return;

        Size scrollBounds = scrollTargetEntry.size;
        Insets insets = InsetsConverter.convert(session);

        ScrollCaptureCallback callback = new ScrollCaptureCallback(scrollTargetEntry.view, scrollBounds, insets, this, params);

        ViewRef viewRef = scrollTargetEntry.viewRef;
        ViewNode node = ViewUtils.getOwner(viewRef).find(viewRef, true);

        Rect rect = RectConverter.toRect(RectFactory.fromNode(node));

        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(params, rect, new Point(scrollBounds.x, scrollBounds.y), callback);

        scrollCaptureTarget.setScrollBounds(RectConverter.toRect(scrollBounds));
        consumer.accept(scrollCaptureTarget);
    }
}
