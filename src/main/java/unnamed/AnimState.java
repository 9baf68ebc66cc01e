/*
 * Holds the mutable state of one running animation. AnimateBlock reads frameNanos to step the
 * clock, and it writes the value, velocity and time after each frame.
 */
package unnamed;

/** An animation's value, velocity and last frame time; frames come framesPerSecond times a second. */
public final class AnimState {
    public final MutableFlag value;
    public AnimVector velocityVector;
    public long timeNanos;
    public final long frameNanos;

    public AnimState(ValueVectorConverter converter, Object initialValue, AnimVector initialVelocity, int framesPerSecond) {
        this.value = Flags.stateOf(initialValue);
        if (initialVelocity == null) {
            // At rest: a zero vector shaped like the value.
            initialVelocity = converter.toVector.apply(initialValue);
            for (int i = 0; i < initialVelocity.size(); i++) {
                initialVelocity.set(i, 0f);
            }
        }
        this.velocityVector = initialVelocity;
        // Integer division: 60 frames per second gives 16,666,666 ns per frame, and 0 frames per
        // second would throw ArithmeticException.
        this.frameNanos = 1_000_000_000L / framesPerSecond;
    }
}
