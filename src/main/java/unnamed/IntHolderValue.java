/*
 * Immutable box around one int, fixed at construction.
 */
package unnamed;

/** An int saved as is. */
public final class IntHolderValue {
    public final int value;

    public IntHolderValue(int value) {
        this.value = value;
    }
}
