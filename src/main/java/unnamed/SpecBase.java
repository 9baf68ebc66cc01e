/*
 * Base class holding one immutable size that subclasses pass up.
 */
package unnamed;

/** A spec that carries one size. */
public class SpecBase {
    public final int size;

    public SpecBase(int size) {
        this.size = size;
    }
}
