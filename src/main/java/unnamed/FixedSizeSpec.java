/*
 * A SpecBase subclass that only passes its int argument to the parent constructor.
 */
package unnamed;

public final class FixedSizeSpec extends SpecBase {
    public FixedSizeSpec(int i) {
        super(i);
    }
}
