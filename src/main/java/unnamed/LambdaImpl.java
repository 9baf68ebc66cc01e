/*
 * Records how many arguments a lambda subclass takes, fixed at construction.
 */
package unnamed;

/** Base of lambda classes. */
public abstract class LambdaImpl {
    public final int arity;

    public LambdaImpl(int arity) {
        this.arity = arity;
    }
}
