/*
 * A lambda whose behaviour is chosen by kind, with owner, coordinates and rect cast differently
 * for each kind. Kind 0 resolves the rect a bring-into-view request should reveal and shifts it by
 * the negated offset its responder node computes for the viewport. Any other kind resumes pending
 * requests on the node's stack that are now visible. It also clears the node's pending-removal
 * flag when its focused rect fits, and stores the node's new target rect.
 */
package unnamed;

public final class BringIntoViewLambda extends LambdaImpl implements Invokable {
    public final byte kind;
    public final Owner owner;
    public final Object coordinates;
    public final Object rect;

    public BringIntoViewLambda(Owner owner, Object coordinates, Object rect, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.coordinates = coordinates;
        this.rect = rect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BringIntoViewResponder bringIntoViewResponder = (BringIntoViewResponder) this.owner;
                // Null when no rect can be resolved, and the lambda then returns null.
                ViewNode viewNode = BringIntoViewResponder.resolveRect(bringIntoViewResponder, (ViewRef) this.coordinates, (RectProvider) this.rect);
                ViewNode translated;
                if (viewNode != null) {
                    ResponderNode node = bringIntoViewResponder.node;
                    // A packed viewport size of 0 means the parents have not been placed yet,
                    // which is reported as a failure.
                    if (PackedSizes.areEqual(node.viewportSize, 0L)) {
                        Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with the sign bits negates both packed float components of the offset
                    translated = viewNode.translate(node.calculateOffset(viewNode, node.viewportSize) ^ 0x8000000080000000L);
                } else {
                    translated = null;
                }
                return translated;
            }
            default: {
                ResponderNode responderNode = (ResponderNode) this.owner;
                Holder holder = responderNode.targets;
                Outcome result;
                // Resume pending requests whose rects are already fully visible
                while (true) {
                    ObjectStack requests = (ObjectStack) holder.value;
                    int size = requests.size;
                    result = Outcome.NONE;
                    if (size == 0) {
                        break;
                    }
                    size--;
                    // Only the newest request is tested on each pass. The loop stops at the first
                    // rect the viewport does not enclose, so older requests stay pending. A null
                    // rect counts as visible and is resumed.
                    ViewNode newestRect = (ViewNode) ((ScopedEntry) requests.items[size]).block.invoke();
                    if (newestRect != null && !responderNode.isEnclosing(newestRect, responderNode.viewportSize)) {
                        break;
                    }
                    ObjectStack pending = (ObjectStack) holder.value;
                    ((ScopedEntry) pending.remove(pending.size - 1)).continuation.resume(result);
                }

                // The removal flag is cleared only when a focused rect exists and lies fully
                // inside the viewport.
                if (responderNode.pendingRemoval) {
                    ViewNode focusedRect = responderNode.focusedRect();
                    if (focusedRect != null && responderNode.isEnclosing(focusedRect, responderNode.viewportSize)) {
                        responderNode.pendingRemoval = false;
                    }
                }
                ((ViewportState) this.coordinates).target = responderNode.rectFor((LayoutRect) this.rect);
                // Always Outcome.NONE, because every pass of the loop sets result before any exit.
                return result;
            }
        }
    }
}
