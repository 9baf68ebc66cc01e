/*
 * Common throw helper; unsupported never returns normally.
 */
package unnamed;

/** Shared error paths. */
public final class Errors {
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
