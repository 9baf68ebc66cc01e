/*
 * Immutable record of an element attached to a text range from start to end, together with its
 * flag bits.
 */
package unnamed;

/** A text element over the range start..end, with its flags. */
public final class Annotation {
    public final Object element;
    public final int start;
    public final int end;
    public final int flags;

    public Annotation(Object element, int start, int end, int flags) {
        this.element = element;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }
}
