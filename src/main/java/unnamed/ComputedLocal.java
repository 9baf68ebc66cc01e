/*
 * Holds the function that computes the local's default, for example DispatchLambda kind 3 reading
 * contentColorLocal.
 */
package unnamed;

import java.util.function.Function;

/** A composition local whose default is computed from a reader of the current local values. */
public final class ComputedLocal {
    public final Function<Object, Object> compute;

    public ComputedLocal(Function<Object, Object> compute) {
        this.compute = compute;
    }
}
