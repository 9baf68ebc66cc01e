/*
 * Boxes one object that anyone holding the box can read and replace in place.
 */
package unnamed;

/** A mutable value that others can read. */
public final class MutableFlag {
    private Object value;

    public MutableFlag(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
