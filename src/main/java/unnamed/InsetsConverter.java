/*
 * Holds shared unbounded vectors for sizes 1 to 4, a pass-through that runs a mutate block, and a
 * copier from platform Insets to Insets.
 */
package unnamed;

/** Default animation bounds per vector size (unbounded) and the mutation entry point. */
public final class InsetsConverter {
    /**
     * Negative infinity in every component means no lower bound; the upper vectors use positive
     * infinity in the same way.
     */
    public static final AnimVector lower1 = new Vec1(Float.NEGATIVE_INFINITY);
    public static final AnimVector lower2 = new Vec2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector lower3 = new Vec3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector lower4 = new Vec4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector upper1 = new Vec1(Float.POSITIVE_INFINITY);
    public static final AnimVector upper2 = new Vec2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector upper3 = new Vec3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector upper4 = new Vec4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /**
     * Runs the block synchronously and returns its result.
     */
    public static Object runMutate(MutateBlock block, CompletionFrame completion) {
        return block.run();
    }

    public static Insets convert(ScrollCaptureSession session) {
        // Copies the four sides field by field into a separate Insets object.
        android.graphics.Insets m = session.margins;
        return new Insets(m.left, m.top, m.right, m.bottom);
    }
}
