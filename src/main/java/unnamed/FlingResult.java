/*
 * Immutable pair of a distance and a velocity coefficient, with value equality, a hash code and a
 * readable string form.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingResult)) return false;
        FlingResult flingResult = (FlingResult) other;

        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f. This matches the
        // floatToIntBits hash, so equal objects hash alike.
        if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0) return false;

        if (Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: coefficients 1.0f and 0.0f give 31 * 1065353216 + 0, with int overflow
        // wrapping.
        int result = Float.floatToIntBits(this.distanceCoefficient);
        result = 31 * result + Float.floatToIntBits(this.velocityCoefficient);
        return result;
    }

    @Override
    public final String toString() {
        return "FlingResult(distanceCoefficient=" + distanceCoefficient + ", velocityCoefficient=" + velocityCoefficient + ")";
    }
}
