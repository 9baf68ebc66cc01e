package unnamed;

import java.util.function.Supplier;

/**
 * Makes a default value; kind picks which.
 */
public final class FactoryLambda implements Supplier<Object> {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
