/*
 * Drives an animation to its end synchronously. It marks the state running, steps the
 * TargetAnimation one frame at a time, advances the clock by frameNanos and publishes each
 * converted value, then clears the running flag.
 */
package unnamed;

/** Runs a TargetAnimation on an AnimatableState frame by frame until the spec says it is done. */
public final class AnimateBlock {
    public final AnimatableState state;
    public final TargetAnimation animation;
    public final long startTime;

    public AnimateBlock(AnimatableState state, Object initialVelocity, TargetAnimation animation, long startTime, CompletionFrame completion) {
        this.state = state;
        this.animation = animation;
        this.startTime = startTime;
    }

    /** Returns the end value. */
    public Object run() {
        AnimState anim = state.animation;
        // The target is published before stepping, so readers see where the animation is heading
        // while it runs.
        state.valueState.setValue(animation.targetValue);
        state.isRunningState.setValue(Boolean.TRUE);
        anim.velocityVector = animation.velocity;
        long time = startTime;
        boolean done;
        do {
            // Converts the frame length to seconds, so 16,666,666 ns gives about 0.0167 s; advance
            // returns true once the animation is finished.
            done = animation.advance(anim.frameNanos / 1e9);
            // After n frames the time is startTime + n × frameNanos.
            anim.timeNanos = time += anim.frameNanos;
            anim.value.setValue(state.converter.fromVector.apply(animation.value));
        } while (!done);
        state.isRunningState.setValue(Boolean.FALSE);
        return anim.value.getValue();
    }
}
