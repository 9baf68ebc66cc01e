/*
 * Defines shared static locals, each built from a factory lambda and a byte kind, plus a helper
 * that reports a missing local.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final ProvidableLocal alphaLocal = new ProvidableLocal(new FactoryLambda((byte) 2), (byte) 0);
    public static final ProvidableLocal contentColorLocal = new ProvidableLocal(new FactoryLambda((byte) 3), (byte) 1);
    public static final ComputedLocal colorLocal = new ComputedLocal(new DispatchLambda((byte) 3));
    public static final ProvidableLocal elevationLocal = new ProvidableLocal(new FactoryLambda((byte) 4), (byte) 1);
    public static final ProvidableLocal shapeLocal = new ProvidableLocal(new FactoryLambda((byte) 5), (byte) 1);
    public static final ProvidableLocal typographyLocal = new ProvidableLocal(new FactoryLambda((byte) 6), (byte) 1);

    /**
     * Never returns normally. The name "X" gives the message "CompositionLocal X not present".
     */
    public static final void throwNotPresent(String name) {
        StringBuilder message = new StringBuilder();
        message.append("CompositionLocal ");
        message.append(name);
        message.append(" not present");
        throw new IllegalStateException(message.toString());
    }
}
