/*
 * Mutable holder of one span style's fields, filled and read one by one; source supplies the
 * packed colour when asked.
 */
package unnamed;

/** A span style element; LongValue bits in offset and length. */
public final class SpanElement {
    public LongSource source;
    public long offset;
    public FloatPair color;
    public SingleValue weight;
    public BooleanHolder variant;
    public String text;
    public long length;
    public SingleValue style;
    public IntPair marker;
    public LocaleValues items;
    public long extra;
    public SingleValue options;
    public Spans spans;
}
