package unnamed;

/** Holds the state a BringIntoViewLambda works on. */
public interface Owner {
}
