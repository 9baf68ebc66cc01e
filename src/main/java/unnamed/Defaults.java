/*
 * Shared stateless ItemMapper instance; ItemMapper declares no methods.
 */
package unnamed;

/** The default ItemMapper. */
public final class Defaults implements ItemMapper {
    public static final Defaults DEFAULT = new Defaults();
}
