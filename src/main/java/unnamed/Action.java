/*
 * A callback taking nothing and returning nothing, run for its effect.
 */
package unnamed;

/**
 * A callback without arguments.
 */
public interface Action {
    void invoke();
}
