/*
 * Holds a value that is animated through a vector form, together with its converter, its animation
 * state, a mutex and per-component bounds. runAnimation turns the current velocity and value into
 * a TargetAnimation toward the target, then runs an AnimateBlock under the state's MutatorLock
 * through InsetsConverter.runMutate. coerceToBounds converts a value to a vector, clamps each
 * component between lowerBound and upperBound, and converts back only if something changed. The
 * constructor picks the type-default bounds from the dimension of the velocity vector.
 */
package unnamed;

public final class AnimatableState {
    public final AnimState animation;
    public final ValueVectorConverter converter;
    public final Object threshold;
    public final MutatorLock mutatorMutex;
    public final MutableFlag valueState;
    public final MutableFlag isRunningState;
    public final AnimVector lowerBound;
    public final AnimVector typeLowerBound;
    public final AnimVector typeUpperBound;
    public final AnimVector upperBound;

    /**
     * The velocity goes from vector to value and back to a vector before it reaches
     * TargetAnimation. The animation starts at the state's current timeNanos, and the completion
     * frame is handed on to runMutate.
     */
    public static Object runAnimation(AnimatableState state, Object targetValue, AnimSpec animationSpec, CompletionFrame completion) {
        Object initialVelocity = state.converter.fromVector.apply(state.animation.velocityVector);
        Object currentValue = state.animation.value.getValue();
        ValueVectorConverter converter = state.converter;
        TargetAnimation targetAnimation = new TargetAnimation(animationSpec, converter, currentValue, targetValue, (AnimVector) converter.toVector.apply(initialVelocity));
        long startTime = state.animation.timeNanos;
        MutatorLock mutex = state.mutatorMutex;
        AnimateBlock block = new AnimateBlock(state, initialVelocity, targetAnimation, startTime, null);
        return InsetsConverter.runMutate(new MutateBlock(mutex, block, null), completion);
    }

    public final Object coerceToBounds(Object value) {
        AnimVector typeLower = this.typeLowerBound;
        AnimVector lower = this.lowerBound;
        // Fast path: if both bounds match the type bounds according to Checks.areEqual, the value
        // is returned as is, with no conversion.
        boolean lowerIsDefault = Checks.areEqual(lower, typeLower);
        AnimVector upper = this.upperBound;
        if (!lowerIsDefault || !Checks.areEqual(upper, this.typeUpperBound)) {
            ValueVectorConverter converter = this.converter;
            AnimVector vector = (AnimVector) converter.toVector.apply(value);
            int size = vector.size();
            boolean clamped = false;

            // Indexes lower and upper by the value vector's size, so both bounds need at least
            // that many components. Example: lower [0,0], upper [10,10] and value [12,-3] give
            // [10,0] with clamped set.
            for (int index = 0; index < size; index++) {
                if (vector.get(index) < lower.get(index) || vector.get(index) > upper.get(index)) {
                    vector.set(index, MathUtil.clamp(vector.get(index), lower.get(index), upper.get(index)));
                    clamped = true;
                }
            }

            // If no component was out of range, the original value object is returned rather than
            // a reconverted copy.
            if (clamped) {
                return converter.fromVector.apply(vector);
            }
        }

        return value;
    }

    public AnimatableState(Object initialValue, ValueVectorConverter typeConverter, Object threshold) {
        this.converter = typeConverter;
        this.threshold = threshold;
        this.animation = new AnimState(typeConverter, initialValue, null, 60);
        this.isRunningState = Flags.stateOf(Boolean.FALSE);
        this.valueState = Flags.stateOf(initialValue);
        this.mutatorMutex = new MutatorLock();
        new SpringConfig(1.0F, 1500.0F, threshold);
        AnimVector velocity = this.animation.velocityVector;
        AnimVector bound;
        // The velocity vector's class decides the dimension. Any vector that is not Vec1, Vec2 or
        // Vec3 gets the four-component bounds.
        if (velocity instanceof Vec1) {
            bound = InsetsConverter.lower1;
        } else if (velocity instanceof Vec2) {
            bound = InsetsConverter.lower2;
        } else if (velocity instanceof Vec3) {
            bound = InsetsConverter.lower3;
        } else {
            bound = InsetsConverter.lower4;
        }

        this.typeLowerBound = bound;
        if (velocity instanceof Vec1) {
            bound = InsetsConverter.upper1;
        } else if (velocity instanceof Vec2) {
            bound = InsetsConverter.upper2;
        } else if (velocity instanceof Vec3) {
            bound = InsetsConverter.upper3;
        } else {
            bound = InsetsConverter.upper4;
        }

        this.typeUpperBound = bound;
        // The bounds start as the very objects held in the type bounds, and both fields are final.
        this.lowerBound = this.typeLowerBound;
        this.upperBound = this.typeUpperBound;
    }

    // The 4 bit of mask marks the threshold as not given.
    public AnimatableState(Comparable initialValue, ValueVectorConverter typeConverter, Float threshold, int mask) {
        // Only the 4 bit is tested. Mask 5 also drops the threshold, and mask 2 keeps it.
        this(initialValue, typeConverter, (mask & 4) != 0 ? null : threshold);
    }
}
