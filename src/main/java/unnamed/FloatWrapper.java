/*
 * Immutable box around one float, fixed at construction.
 */
package unnamed;

/** A float saved as is. */
public final class FloatWrapper {
    public final float value;

    public FloatWrapper(float value) {
        this.value = value;
    }
}
