/*
 * Four-component vector that passes all four floats straight to the AnimVector constructor.
 */
package unnamed;

/** An AnimVector with 4 components. */
public final class Vec4 extends AnimVector {
    public Vec4(float c1, float c2, float c3, float c4) {
        super(c1, c2, c3, c4);
    }
}
