package unnamed;

/** The caller to resume when a run completes; runs here complete synchronously. */
public interface CompletionFrame {
}
