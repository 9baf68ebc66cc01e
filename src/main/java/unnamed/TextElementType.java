/*
 * New types added only at the end keep saved ordinals valid.
 */
package unnamed;

/** Type of an annotated text element, saved with it; ordinals are the save order. */
public enum TextElementType {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}
