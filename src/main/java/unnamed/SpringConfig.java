/*
 * Spring animation spec: step moves a displacement x and a velocity v forward by t seconds. It
 * uses the closed-form solution and picks the overdamped, critical or underdamped formula from the
 * damping ratio.
 */
package unnamed;

/** A damped spring: dampingRatio 1 is critical, below 1 it overshoots, above 1 it creeps in. */
public final class SpringConfig implements AnimSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public Object visibilityThreshold() {
        return visibilityThreshold;
    }

    // Exact solution of x'' = -stiffness * x - 2 * dampingRatio * sqrt(stiffness) * x' over the step.
    @Override
    public double[] step(double x, double v, double t) {
        // w is the undamped angular frequency; a stiffness of 100 gives w = 10.
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        double decay = Math.exp(-z * w * t);
        double nx;
        double nv;
        if (z > 1) {
            double root = w * Math.sqrt(z * z - 1);
            double fast = -z * w - root;
            double slow = -z * w + root;
            // b is the slow mode's share, chosen so that the two modes add up to x and v at t = 0.
            double b = (fast * x - v) / (fast - slow);
            double ea = (x - b) * Math.exp(fast * t);
            double eb = b * Math.exp(slow * t);
            nx = ea + eb;
            nv = ea * fast + eb * slow;
        } else if (z == 1) {
            // For example, w = 10, x = 1, v = 0 and t = 0.1 give b = 10, decay = e^-1 ≈ 0.368, nx
            // ≈ 0.736 and nv ≈ -3.68.
            double b = v + w * x;
            nx = (x + b * t) * decay;
            nv = b * decay - w * nx;
        } else {
            double wd = w * Math.sqrt(1 - z * z);
            // s scales the sine term so that the velocity at t = 0 equals v.
            double s = (z * w * x + v) / wd;
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            nx = decay * (x * cos + s * sin);
            nv = -z * w * nx + decay * wd * (s * cos - x * sin);
        }
        return new double[]{nx, nv};
    }
}
