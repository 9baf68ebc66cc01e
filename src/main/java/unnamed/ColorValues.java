/*
 * Immutable triple of a float and two ints, fixed at construction.
 */
package unnamed;

/** A float and two ints. */
public final class ColorValues {
    public final float first;
    public final int second;
    public final int third;

    public ColorValues(float first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
