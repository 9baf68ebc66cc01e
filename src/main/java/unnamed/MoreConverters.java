/*
 * Shared Converter instances, made once at class load by Converters.of; both IntBox converters
 * come from the same argument.
 */
package unnamed;

/** Converters of the paragraph's fifth, seventh and ninth fields and of IntBox. */
public final class MoreConverters {
    public static final Converter paragraphFifthConverter = Converters.of(10);
    public static final Converter paragraphNinthConverter = Converters.of(28);
    public static final Converter intWrapperBoxConverter = Converters.of(29);
    public static final Converter intBoxConverter = Converters.of(29);
}
