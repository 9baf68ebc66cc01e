/*
 * Immutable pair fixed at construction; the label and the span never change.
 */
package unnamed;

/** A link: its label and the span styles it is drawn with. */
public final class LinkSpan {
    public final String label;
    public final SpanGroup span;

    public LinkSpan(String label, SpanGroup span) {
        this.label = label;
        this.span = span;
    }
}
