/*
 * Base class that gives items a mutable id starting at -1.
 */
package unnamed;

/** A list item with a stable id; -1 means none yet. */
public class StableItem {
    public long stableId = -1L;
}
