/*
 * Holds colorAttrs, a fixed array of eight int values, as a shared constant.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] colorAttrs = new int[]{2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049};
}
