/*
 * Memoizes a single call to its supplier under the holder's lock.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Makes its value on first read, once.
 */
public final class LazyHolder {
    private Supplier factory;
    private Object value;

    public LazyHolder(Supplier factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (this.factory != null) {
            this.value = this.factory.get();
            // Clearing the factory marks the value as made, so even a null result is not
            // recomputed, and the factory can then be collected.
            this.factory = null;
        }
        return this.value;
    }
}
