package unnamed;

import java.util.function.Consumer;

/** A reference to ObjectStack.add bound to one stack. */
public final class CollectionAdder implements Consumer<Object> {
    private final ObjectStack stack;

    public CollectionAdder(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.stack = (ObjectStack) receiver;
    }

    @Override
    public void accept(Object item) {
        stack.add(item);
    }
}
