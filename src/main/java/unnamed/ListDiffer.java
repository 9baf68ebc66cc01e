/*
 * Holds one adapter's item list and reports what changed when a new list is submitted. submitList
 * gives a fresh negative id to any item that lacks one and can re-run the current filter. It then
 * computes this adapter's start offset from the sizes of enabled siblings ahead of it and copies
 * the items into the held list. Finally it reports updated, inserted or removed ranges at that
 * offset to the list state's owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class ListDiffer {
    public final StateHolder listState;
    public final boolean hasStableIds;
    public final Holder idGenerator;
    public final ItemMapper executor;
    public final boolean isEnabled;
    public final ListFilter filter;
    public ListNotifier notifier;
    /**
     * Number of preceding siblings counted when computing the offset. While it is -1 the loop runs
     * zero times and the offset stays 0.
     */
    public int lastPosition;

    public final void submitList(List list, boolean reapplyFilter) {
        int offset = 0;
        if (this.hasStableIds) {
            Holder holder = this.idGenerator;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                StableItem stableItem = (StableItem) list.get(i);
                // Items without an id get a fresh negative one
                if (stableItem.stableId == -1L) {
                    // Ids come from one shared AtomicLong, so ids handed out this way never repeat
                    // across differs using it.
                    stableItem.stableId = ((AtomicLong) holder.value).decrementAndGet();
                }
            }
        }

        // reapplyFilter re-applies a filter constraint already in place.
        if (reapplyFilter && this.filter.constraint != null) {
            this.filter.performFiltering(null);
        }

        ListNotifier listNotifier = this.notifier;
        if (listNotifier != null) {
            // If the notifier has any extension registered, submitList calls Errors.unsupported()
            // and returns without applying the list.
            Iterator it = listNotifier.extensions.values().iterator();
            if (it.hasNext()) {
                it.next();
                Errors.unsupported();
                return;
            }
        }

        // Position of this adapter's first item among all preceding adapters
        ListNotifier parent = this.notifier;
        if (parent != null) {
            int position = this.lastPosition;
            ArrayList siblings = parent.children;
            if (parent.mode != 0) {
                // Example: lastPosition 2 with enabled siblings of 3 and 4 items gives an offset
                // of 7, and a disabled sibling adds 0. When mode is 0 the offset stays 0.
                int precedingCount = Math.min(position, siblings.size());
                offset = 0;
                for (int i = 0; i < precedingCount; i++) {
                    ListDiffer listDiffer = (ListDiffer) siblings.get(i);
                    offset += listDiffer.isEnabled ? ((List) listDiffer.listState.value).size() : 0;
                }
            }
        }

        StateHolder stateHolder = this.listState;
        int newSize = list.size();
        List currentList = (List) stateHolder.value;
        int oldSize = currentList.size();
        // When the caller passes the held list itself, clearing it would empty both before addAll,
        // so it is kept as is.
        if (list != currentList) {
            if (!currentList.isEmpty()) {
                currentList.clear();
            }
            currentList.addAll(list);
        }

        ListNotifier owner = (ListNotifier) stateHolder.owner;
        if (owner != null) {
            // Example of growth: offset 7, old size 3 and new size 5 report items 7..9 as updated
            // and 2 items inserted at 10.
            if (newSize > oldSize) {
                if (oldSize > 0) {
                    ListNotifier.notifyUpdated(owner, offset, oldSize);
                }
                int insertStart = offset + oldSize;
                int insertCount = newSize - oldSize;
                Iterator it = owner.extensions.values().iterator();
                if (!it.hasNext()) {
                    owner.flush();
                    owner.adapter.notifyItemRangeInserted(insertStart, insertCount);
                } else {
                    it.next();
                    Errors.unsupported();
                }
                return;
            }
            // For the same size or a shrink, the surviving items are reported as updated and the
            // trailing oldSize - newSize items as removed.
            if (newSize > 0) {
                ListNotifier.notifyUpdated(owner, offset, newSize);
                if (newSize < oldSize) {
                    owner.notifyRemoved(offset + newSize, oldSize - newSize);
                }
            } else if (newSize == 0) {
                // An empty new list removes all oldSize items starting at the offset.
                owner.notifyRemoved(offset, oldSize);
            } else {
                Iterator it = owner.extensions.values().iterator();
                if (!it.hasNext()) {
                    owner.flush();
                    owner.adapter.notifyDataSetChanged();
                } else {
                    it.next();
                    Errors.unsupported();
                }
            }
        }
    }

    /**
     * Every differ starts with an empty list and lastPosition -1, and shares the same id
     * generator.
     */
    public ListDiffer() {
        StateHolder stateHolder = new StateHolder((byte) 14, false);
        stateHolder.value = new ArrayList();
        this.lastPosition = -1;
        this.listState = stateHolder;
        this.executor = Defaults.DEFAULT;
        this.isEnabled = true;
        this.idGenerator = IdGenerators.SHARED;
        this.hasStableIds = true;
        this.filter = new ListFilter(this);
    }
}
