/*
 * Single-method contract that returns a long each time getValue is called.
 */
package unnamed;

/** Gives a packed long, e.g. a span's color. */
public interface LongSource {
    long getValue();
}
