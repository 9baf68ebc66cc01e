package unnamed;

import java.util.function.Supplier;

/** A composition local that can be provided, with the factory of its default value. */
public final class ProvidableLocal {
    public final Supplier<Object> defaultFactory;
    public final byte policy;

    public ProvidableLocal(Supplier<Object> defaultFactory, byte policy) {
        this.defaultFactory = defaultFactory;
        this.policy = policy;
    }
}
