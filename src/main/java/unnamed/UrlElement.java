/*
 * Immutable wrapper holding one URL string as given.
 */
package unnamed;

/** A URL element; the URL is saved. */
public final class UrlElement {
    public final String value;

    public UrlElement(String value) {
        this.value = value;
    }
}
