/*
 * Mutable holder for one untyped target, which BringIntoViewLambda writes as a ViewNode.
 */
package unnamed;

/** Where the viewport is heading. */
public final class ViewportState {
    public Object target;
}
