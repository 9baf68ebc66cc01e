package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.collection.ArrayMap;
import java.util.Arrays;
import java.util.HashSet;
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
        Set<Object> abc = new HashSet<>(Arrays.asList("a", "b", "c"));

        assertTrue(keys.contains("b"));
        assertFalse(keys.contains(2));
        assertEquals(abc, new HashSet<>(Arrays.asList(keys.toArray())));
        assertArrayEquals(keys.toArray(), keys.toArray(new String[0]));
        assertTrue(keys.equals(abc));
        assertEquals(abc.hashCode(), keys.hashCode());
        assertThrows(UnsupportedOperationException.class, () -> keys.add("d"));

        Iterator it = keys.iterator();
        while (it.hasNext()) {
            if (it.next().equals("b")) it.remove();
        }
        assertTrue(keys.remove("a"));
        assertFalse(keys.remove("zz"));
        assertEquals(1, map.size());
        assertTrue(map.containsKey("c"));

        map.put("d", 4);
        assertTrue(keys.retainAll(List.of("d")));
        assertEquals(Set.of("d"), map.keySet());
    }
}
