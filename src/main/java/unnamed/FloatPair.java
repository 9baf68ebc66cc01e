/*
 * Immutable box around any one object, fixed at construction.
 */
package unnamed;

/** A value saved as is. */
public final class FloatPair {
    public final Object value;

    public FloatPair(Object value) {
        this.value = value;
    }
}
