/*
 * Immutable wrapper around one boolean, fixed at construction.
 */
package unnamed;

/** A saved flag. */
public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
