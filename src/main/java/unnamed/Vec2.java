/*
 * Two-component vector that passes both floats straight to the AnimVector constructor.
 */
package unnamed;

/** An AnimVector with 2 components. */
public final class Vec2 extends AnimVector {
    public Vec2(float c1, float c2) {
        super(c1, c2);
    }
}
