/*
 * Base holder of one object; LongWrapper, for example, keeps its long here boxed.
 */
package unnamed;

/** A value saved as is. */
public class SingleValue {
    public final Object value;

    public SingleValue(Object value) {
        this.value = value;
    }
}
