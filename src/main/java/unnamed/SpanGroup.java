/*
 * Mutable set of four span styles; any style that is not set stays null.
 */
package unnamed;

/** The four span styles of a link or clickable element. */
public final class SpanGroup {
    public SpanElement first;
    public SpanElement second;
    public SpanElement third;
    public SpanElement fourth;
}
