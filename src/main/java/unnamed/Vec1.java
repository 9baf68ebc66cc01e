/*
 * One-component vector, for example for animating a single float.
 */
package unnamed;

/** An AnimVector with 1 component. */
public final class Vec1 extends AnimVector {
    public Vec1(float c1) {
        super(c1);
    }
}
