/*
 * Immutable wrapper that keeps one string exactly as given.
 */
package unnamed;

/** A plain string element, saved as is. */
public final class StringElement {
    public final String value;

    public StringElement(String value) {
        this.value = value;
    }
}
