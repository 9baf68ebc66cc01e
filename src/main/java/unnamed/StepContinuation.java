package unnamed;

/**
 * The next step of a collection.
 */
public interface StepContinuation {
}
