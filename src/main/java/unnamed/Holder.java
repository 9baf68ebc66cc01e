/*
 * Mutable shared slot; IdGenerators, for example, keeps its AtomicLong counter here.
 */
package unnamed;

/**
 * A mutable box for one shared value.
 */
public final class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
