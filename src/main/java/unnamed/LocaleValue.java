/*
 * Immutable holder of one Locale, kept in a public final field.
 */
package unnamed;

import java.util.Locale;

/** A locale, saved as its language tag. */
public final class LocaleValue {
    public final Locale locale;

    public LocaleValue(Locale locale) {
        this.locale = locale;
    }
}
