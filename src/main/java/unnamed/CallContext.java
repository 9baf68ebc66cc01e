package unnamed;

/**
 * The context a dispatched block runs for.
 */
public interface CallContext {
}
