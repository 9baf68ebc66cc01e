package unnamed;

import java.util.function.Function;

/** Picks the value to sort by. */
public interface UnaryFunction extends Function<Object, Comparable> {
}
