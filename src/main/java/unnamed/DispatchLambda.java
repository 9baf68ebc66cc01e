package unnamed;

import java.util.function.Function;

/**
 * A one-argument block; kind picks what it does with its argument.
 */
public final class DispatchLambda implements Function<Object, Object> {
    public final byte kind;

    public DispatchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
