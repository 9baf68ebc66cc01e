/*
 * Collects ListDiffer children and forwards their range changes straight to one RecyclerView
 * adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Owner of ListDiffer children; reports their changes to one adapter. */
public final class ListNotifier {
    public final Map extensions = new HashMap();
    public final ArrayList children = new ArrayList();
    public final RecyclerView.Adapter adapter;
    /** 0: children report at offset 0; else after the items of the enabled children before them. */
    public int mode;

    public ListNotifier(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void add(ListDiffer child) {
        // Wires the child back to this notifier and to its list state, and records its index as
        // lastPosition, so the first child gets 0.
        child.notifier = this;
        child.listState.owner = this;
        child.lastPosition = children.size();
        children.add(child);
    }

    /**
     * Static form that takes the notifier explicitly; start and count reach notifyItemRangeChanged
     * unchanged, so (3, 2) refreshes positions 3 and 4.
     */
    public static void notifyUpdated(ListNotifier notifier, int start, int count) {
        notifier.adapter.notifyItemRangeChanged(start, count);
    }

    public void notifyRemoved(int start, int count) {
        // Removals are forwarded without any position mapping, so callers must pass adapter
        // positions.
        adapter.notifyItemRangeRemoved(start, count);
    }

    /** Changes go to the adapter as they come, so nothing is held back to flush. */
    public void flush() {
    }
}
