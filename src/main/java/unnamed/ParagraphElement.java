/*
 * Mutable holder of one paragraph style's nine fields, filled and read field by field.
 */
package unnamed;

/** A paragraph style element; LongValue bits in third. */
public final class ParagraphElement {
    public int first;
    public int second;
    public long third;
    public LongPair fourth;
    public StringHolder fifth;
    public ColorValues sixth;
    public int seventh;
    public int eighth;
    public BooleanIntPair ninth;
}
