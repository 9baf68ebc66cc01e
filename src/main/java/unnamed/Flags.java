/*
 * Factory for MutableFlag, used by AnimState for its value.
 */
package unnamed;

/** Makes MutableFlag states. */
public final class Flags {

    public static MutableFlag stateOf(Object value) {
        return new MutableFlag(value);
    }
}
