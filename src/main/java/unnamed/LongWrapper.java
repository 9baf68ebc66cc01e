/*
 * Stores its long in SingleValue's value field, boxed as a Long.
 */
package unnamed;

/** A long saved as is, by the SingleValue case. */
public final class LongWrapper extends SingleValue {

    public LongWrapper(long value) {
        super(value);
    }
}
