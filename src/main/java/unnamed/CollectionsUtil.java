/*
 * Feeds the tail of a list to a consumer; a from equal to size feeds nothing, and a from beyond
 * size throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public final class CollectionsUtil {

    /** Hands each entry from index from on to the adder. */
    public static void addAll(List<?> entries, int from, Consumer<Object> adder) {
        entries.subList(from, entries.size()).forEach(adder);
    }
}
