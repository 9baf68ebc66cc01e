/*
 * Three-component vector that passes all three floats straight to the AnimVector constructor.
 */
package unnamed;

/** An AnimVector with 3 components. */
public final class Vec3 extends AnimVector {
    public Vec3(float c1, float c2, float c3) {
        super(c1, c2, c3);
    }
}
