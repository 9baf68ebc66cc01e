/*
 * Drives an animated value toward its target. The constructor turns the start, target and
 * threshold into vectors. Each advance then steps every component with the spec as a displacement
 * from the target, and snaps to the target once all components have settled.
 */
package unnamed;

/** An animation from a start value and velocity to a target value, kept as vectors. */
public final class TargetAnimation {
    public final AnimSpec spec;
    public final Object targetValue;
    public final AnimVector value;
    public final AnimVector velocity;
    public final AnimVector target;
    public final AnimVector threshold;

    public TargetAnimation(AnimSpec spec, ValueVectorConverter converter, Object initialValue, Object targetValue, AnimVector initialVelocity) {
        this.spec = spec;
        this.targetValue = targetValue;
        this.value = converter.toVector.apply(initialValue);
        // The velocity vector is kept, not copied, so advance changes the caller's vector.
        this.velocity = initialVelocity;
        this.target = converter.toVector.apply(targetValue);
        Object limit = spec.visibilityThreshold();
        this.threshold = limit == null ? null : converter.toVector.apply(limit);
    }

    /** Moves every component on by the given seconds; once all have settled, snaps to the target and returns true. */
    public boolean advance(double seconds) {
        boolean settled = true;
        for (int i = 0; i < value.size(); i++) {
            // Assumes value, velocity and target have the same size, and threshold as well when it
            // is present.
            double[] next = spec.step(value.get(i) - target.get(i), velocity.get(i), seconds);
            value.set(i, (float) (target.get(i) + next[0]));
            velocity.set(i, (float) next[1]);
            // 0.01 is the default distance; velocity may be 62.5 times that per second.
            float limit = threshold == null ? 0.01f : threshold.get(i);
            // For example, a threshold of 0.1 settles once the distance is below 0.1 and the
            // velocity below 6.25 per second.
            settled &= Math.abs(next[0]) < limit && Math.abs(next[1]) < limit * 62.5f;
        }
        if (settled) {
            for (int i = 0; i < value.size(); i++) {
                value.set(i, target.get(i));
                velocity.set(i, 0f);
            }
        }
        return settled;
    }
}
