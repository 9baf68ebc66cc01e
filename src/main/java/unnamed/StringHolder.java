/*
 * Immutable holder of a single string, stored in a public field.
 */
package unnamed;

/** A string saved as is. */
public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
