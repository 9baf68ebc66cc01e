package unnamed;

/** How an animation moves each component toward its target. */
public interface AnimSpec {

    /** The value whose components count as close enough to the target; null for the default. */
    Object visibilityThreshold();

    /** From distance x to the target and velocity v, returns {distance, velocity} after the given seconds. */
    double[] step(double x, double v, double seconds);
}
