/*
 * Immutable int box; IntWrapperBox extends it, so it is not final.
 */
package unnamed;

/** An int saved as is. */
public class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
