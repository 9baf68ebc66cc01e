/*
 * Immutable box around one int, fixed at construction.
 */
package unnamed;

/** An int saved as is. */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
