/*
 * Holds a single string, fixed at construction in a public final field.
 */
package unnamed;

/** Text to be spoken verbatim; the text is saved. */
public final class VerbatimTtsElement {
    public final String value;

    public VerbatimTtsElement(String value) {
        this.value = value;
    }
}
