/*
 * Copies the arguments into a new ArrayList, so the result can grow or shrink.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds saved lists. */
public final class Values {

    public static List<Object> of(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
