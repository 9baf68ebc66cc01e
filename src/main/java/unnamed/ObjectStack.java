/*
 * Array-backed list: add grows the array when it is full, and remove shifts later items down to
 * close the gap.
 */
package unnamed;

import java.util.Arrays;

/** A growable array; the first size slots of items are in use. */
public final class ObjectStack {
    public Object[] items;
    public int size;

    public ObjectStack(Object[] items) {
        this.items = items;
    }

    public boolean add(Object item) {
        if (size == items.length) {
            // The array grows to twice its size plus one, so an empty array still gets a slot: 0
            // becomes 1, and 16 becomes 33.
            items = Arrays.copyOf(items, size * 2 + 1);
        }
        items[size++] = item;
        return true;
    }

    public Object remove(int index) {
        Object item = items[index];
        System.arraycopy(items, index + 1, items, index, --size - index);
        // Clears the freed last slot so it holds no stale reference.
        items[size] = null;
        return item;
    }
}
