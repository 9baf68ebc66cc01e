/*
 * Immutable box around one int, fixed at construction.
 */
package unnamed;

/** An int saved as is. */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
