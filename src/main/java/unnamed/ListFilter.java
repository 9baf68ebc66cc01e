/*
 * Holds a ListDiffer's filter constraint.
 */
package unnamed;

import java.util.List;

/** Filter state of a ListDiffer; constraint is the one in place, null when none. */
public final class ListFilter {
    public final ListDiffer differ;
    public CharSequence constraint;

    public ListFilter(ListDiffer differ) {
        this.differ = differ;
    }

    /** Returns the items the filter lets through: all, as no item predicate is set. */
    public List performFiltering(CharSequence constraint) {
        // Returns the differ's live list object, not a copy, so later changes to that list show
        // through in the result.
        return (List) differ.listState.value;
    }
}
