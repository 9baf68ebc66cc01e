/*
 * Single-method saver; ValueConverter implements it with one case per kind.
 */
package unnamed;

/** Saves a value as plain values, with a conversion context. */
public interface Converter {
    Object convert(Object context, Object value);
}
