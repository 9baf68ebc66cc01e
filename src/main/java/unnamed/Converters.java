/*
 * Builds one shared Converter per saveable value type, each a ValueConverter tagged with a kind
 * byte that selects its case. Callers save through convert, which turns null into FALSE before any
 * converter sees it. The same context is passed on to nested saves.
 */
package unnamed;

/** One converter per value type (the kind whose case reads it), and the null-safe save. */
public final class Converters {
    public static final Converter longPairConverter = of(0);
    public static final Converter floatPairConverter = of(1);
    public static final Converter linkSpanConverter = of(2);
    /**
     * Kind 3 is shared by these four converters, so all four value types go through the same case.
     */
    public static final Converter longWrapperConverter = of(3);
    public static final Converter weightConverter = of(3);
    public static final Converter styleConverter = of(3);
    public static final Converter optionsConverter = of(3);
    public static final Converter markerConverter = of(5);
    public static final Converter spansConverter = of(6);
    public static final Converter intValueConverter = of(7);
    public static final Converter intWrapperConverter = of(8);
    public static final Converter intHolderConverter = of(9);
    public static final Converter variantConverter = of(11);
    public static final Converter longValueConverter = of(12);
    public static final Converter clickableSpanConverter = of(13);
    public static final Converter floatValueConverter = of(14);
    public static final Converter floatArrayWrapperConverter = of(15);
    public static final Converter annotationConverter = of(16);
    public static final Converter localeValuesConverter = of(17);
    public static final Converter localeConverter = of(18);
    public static final Converter colorValuesConverter = of(19);
    public static final Converter floatWrapperConverter = of(20);
    public static final Converter intWrapperValueConverter = of(21);
    public static final Converter intHolderValueConverter = of(22);
    public static final Converter verbatimTtsConverter = of(23);
    public static final Converter paragraphConverter = of(24);
    public static final Converter urlConverter = of(25);
    public static final Converter spanConverter = of(26);
    public static final Converter linkStyleConverter = of(27);

    /**
     * Each call makes a new ValueConverter; the static fields above hold the shared instances.
     */
    static Converter of(int kind) {
        return new ValueConverter((byte) kind);
    }

    /** Saves null as FALSE, anything else through the converter. */
    public static Object convert(Object value, Converter converter, ConversionContext context) {
        // FALSE marks a missing value, so a converter never receives null: convert(null,
        // spansConverter, ctx) returns Boolean.FALSE without calling the converter.
        return value == null ? Boolean.FALSE : converter.convert(context, value);
    }
}
