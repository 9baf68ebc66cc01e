package unnamed;

public final class RectFactory {

    /** The node's rect rounded to whole pixels. */
    public static Size fromNode(ViewNode node) {
        return new Size(Math.round(node.left), Math.round(node.top), Math.round(node.width()), Math.round(node.height()));
    }
}
