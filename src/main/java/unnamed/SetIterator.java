/*
 * Walks an ArrayMap's keys by handing every call to its key set's iterator, so remove deletes the
 * map entry and iteration follows the map's own order.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.Iterator;

/** Iterator over an ArrayMap's keys (kind 0, the only kind); remove deletes the entry. */
public final class SetIterator implements Iterator {
    private final Iterator keys;

    public SetIterator(ArrayMap map, byte kind) {
        this.keys = map.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }

    @Override
    public void remove() {
        keys.remove();
    }
}
