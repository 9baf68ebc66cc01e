package unnamed;

import java.util.function.Supplier;

/** Gives a rect in a child's coordinates, or null. */
public interface RectProvider extends Supplier<ViewNode> {
}
