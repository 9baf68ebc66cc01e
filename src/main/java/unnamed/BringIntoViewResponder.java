/*
 * Translates a provider's rect into the responder's coordinates, using the child view's top-left
 * corner.
 */
package unnamed;

public final class BringIntoViewResponder implements Owner {
    public final ResponderNode node;

    public BringIntoViewResponder(ResponderNode node) {
        this.node = node;
    }

    /** The provided rect in the responder's coordinates, or null. */
    public static ViewNode resolveRect(BringIntoViewResponder responder, ViewRef child, RectProvider provider) {
        ViewNode rect = provider.get();
        // A null rect stays null; otherwise the child's left and top are packed into one value and
        // passed to translate.
        return rect == null ? null : rect.translate(PackedSizes.pack(child.bounds.left, child.bounds.top));
    }
}
