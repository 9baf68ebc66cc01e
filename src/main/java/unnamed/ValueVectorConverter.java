/*
 * Immutable pair of conversions; TargetAnimation uses toVector on the start, target and threshold
 * values, and fromVector maps a vector back to a value.
 */
package unnamed;

import java.util.function.Function;

/** Converts an animated value to its AnimVector and back. */
public final class ValueVectorConverter {
    public final Function<Object, AnimVector> toVector;
    public final Function<AnimVector, Object> fromVector;

    public ValueVectorConverter(Function<Object, AnimVector> toVector, Function<AnimVector, Object> fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
