/*
 * A call with no arguments that returns an untyped result, unlike Action.
 */
package unnamed;

public interface Invokable {
    Object invoke();
}
