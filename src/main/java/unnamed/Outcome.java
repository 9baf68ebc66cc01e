/*
 * Declares an outcome type whose only value is NONE.
 */
package unnamed;

public enum Outcome {
    NONE
}
