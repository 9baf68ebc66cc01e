/*
 * Immutable box around one int, fixed at construction.
 */
package unnamed;

/** An int saved as is. */
public final class IntWrapperValue {
    public final int value;

    public IntWrapperValue(int value) {
        this.value = value;
    }
}
