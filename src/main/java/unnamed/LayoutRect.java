package unnamed;

import java.util.function.Supplier;

/** Gives the rect to bring into the viewport. */
public interface LayoutRect extends Supplier<ViewNode> {
}
