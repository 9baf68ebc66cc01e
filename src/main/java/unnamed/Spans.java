/*
 * Immutable triple of two longs and one object, all set once at construction.
 */
package unnamed;

/** A long, two packed floats and a third value. */
public final class Spans {
    public final long first;
    public final long second;
    public final Object third;

    public Spans(long first, long second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
