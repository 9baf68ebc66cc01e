/*
 * Checks that ArrayMapKeySet acts as a live Set view over an ArrayMap's keys. Lookups, arrays,
 * equality and hashCode must match a plain Set, and add must be unsupported. Removals through the
 * iterator, remove and retainAll must change the underlying map.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.collection.ArrayMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class ArrayMapKeySetTest {
    @Test
    public void keySetActsOnTheMapsKeys() {
        ArrayMap map = new ArrayMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        ArrayMapKeySet keys = new ArrayMapKeySet(map);

        assertTrue(keys.contains("b"));
        // 2 is a value, not a key, so contains is false.
        assertFalse(keys.contains(2));
        assertEquals(Set.of("a", "b", "c"), Set.of(keys.toArray()));
        assertArrayEquals(keys.toArray(), keys.toArray(new String[0]));
        assertTrue(keys.equals(Set.of("a", "b", "c")));
        assertEquals(Set.of("a", "b", "c").hashCode(), keys.hashCode());
        assertThrows(UnsupportedOperationException.class, () -> keys.add("d"));

        Iterator it = keys.iterator();
        while (it.hasNext()) {
            if (it.next().equals("b")) it.remove();
        }
        assertTrue(keys.remove("a"));
        assertFalse(keys.remove("a"));
        map.put("d", 4);
        // After b and a are removed and d is added, the keys are c and d. retainAll drops c and
        // reports a change, leaving only d in the map.
        assertTrue(keys.retainAll(List.of("d")));
        assertEquals(Set.of("d"), map.keySet());
    }
}
