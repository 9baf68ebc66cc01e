/*
 * Adds nothing to IntBox; its value is stored by the superclass.
 */
package unnamed;

/** An int saved as is, by the IntBox case. */
public final class IntWrapperBox extends IntBox {

    public IntWrapperBox(int value) {
        super(value);
    }
}
