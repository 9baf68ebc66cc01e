/*
 * Immutable pair of a label and the span styles it is drawn with.
 */
package unnamed;

/** A clickable element: its label and the span styles it is drawn with. */
public final class ClickableSpan {
    public final String label;
    public final SpanGroup span;

    public ClickableSpan(String label, SpanGroup span) {
        this.label = label;
        this.span = span;
    }
}
