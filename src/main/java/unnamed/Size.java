/*
 * Immutable integer rect; RectConverter turns it into an Android Rect whose right edge is x +
 * width.
 */
package unnamed;

/** An integer rect: position x, y and its width and height. */
public final class Size {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public Size(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
