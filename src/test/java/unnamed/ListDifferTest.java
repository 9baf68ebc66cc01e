/*
 * Tests ListDiffer children of a ListNotifier, which forwards their changes to its RecyclerView
 * adapter. The adapter's observer logs every range event. second() builds an owner with a 3-item
 * child followed by a 2-item child, so in mode 1 the second child's events appear offset by 3 and
 * in mode 0 unshifted. The tests also check stable-id assignment, resubmitting the held list with
 * a filter set, and that submitList throws once the owner has extensions.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListDifferTest {
    private final List<String> log = new ArrayList<>();
    private ListNotifier owner;

    // The second child (2 items) of an owner whose first child holds 3.
    private ListDiffer second(int mode) {
        // A stub adapter; only the events reaching its observer are used.
        owner = new ListNotifier(new RecyclerView.Adapter() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) { return null; }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 0; }
        });
        owner.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onItemRangeChanged(int start, int count) { log.add("update " + count + " at " + start); }
            public void onItemRangeInserted(int start, int count) { log.add("insert " + count + " at " + start); }
            public void onItemRangeRemoved(int start, int count) { log.add("remove " + count + " at " + start); }
        });
        owner.mode = mode;
        ListDiffer first = new ListDiffer(), second = new ListDiffer();
        owner.add(first);
        owner.add(second);
        first.submitList(items(3), false);
        second.submitList(items(2), false);
        // Drops the events from the setup submissions so each test sees only its own.
        log.clear();
        return second;
    }

    private static List<StableItem> items(int n) {
        List<StableItem> items = new ArrayList<>();
        for (int i = 0; i < n; i++) items.add(new StableItem());
        return items;
    }

    @Test
    public void submitReportsAtTheChildsOffset() {
        ListDiffer differ = second(1);
        List<StableItem> five = items(5);
        // Only item 0 gets an explicit id; the checks below expect the rest to receive distinct
        // ids below -1.
        five.get(0).stableId = 7;
        differ.submitList(five, false);
        differ.submitList(items(1), false);
        differ.submitList(new ArrayList(), false);
        // 2 to 5 updates the 2 shared rows at 3 and inserts 3 at 3 + 2 = 5. 5 to 1 updates 1 at 3
        // and removes 4 at 4. 1 to 0 removes 1 at 3.
        assertEquals(List.of("update 2 at 3", "insert 3 at 5", "update 1 at 3", "remove 4 at 4", "remove 1 at 3"), log);
        assertEquals(7, five.get(0).stableId);
        assertTrue(five.get(1).stableId < -1);
        assertNotEquals(five.get(1).stableId, five.get(2).stableId);

        log.clear();
        // Mode 0 reports at the child's own positions: 2 to 4 updates 2 at 0 and inserts 2 at 2.
        second(0).submitList(items(4), false);
        assertEquals(List.of("update 2 at 0", "insert 2 at 2"), log);
    }

    @Test
    public void submitKeepsItsOwnListAndStopsOnExtensions() {
        ListDiffer differ = second(1);
        // The 2-item list the differ currently holds.
        List held = (List) differ.listState.value;
        differ.filter.constraint = "x";
        // Resubmitting its own list with a constraint set reports only an update of its 2 items,
        // at offset 3.
        differ.submitList(held, true);
        assertEquals(List.of("update 2 at 3"), log);

        owner.extensions.put("ext", 1);
        // With an extension entry present, submitList throws and the held list keeps its 2 items.
        assertThrows(UnsupportedOperationException.class, () -> differ.submitList(items(4), false));
        assertEquals(2, held.size());
    }
}
