/*
 * Fixed-size float storage behind the Vec1 to Vec4 values that are used for animation velocities
 * and bounds.
 */
package unnamed;

/** A value taken apart into a fixed number of float components. */
public abstract class AnimVector {
    private final float[] components;

    AnimVector(float... components) {
        // The varargs array is kept as given, so set writes into it; an index outside 0 to size-1
        // throws.
        this.components = components;
    }

    public final int size() {
        return components.length;
    }

    public final float get(int index) {
        return components[index];
    }

    public final void set(int index, float value) {
        components[index] = value;
    }
}
