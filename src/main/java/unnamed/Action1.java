/*
 * Takes one value and returns a result; both are untyped, so callers must cast.
 */
package unnamed;

/**
 * An action on one value.
 */
public interface Action1 {
    Object invoke(Object value);
}
