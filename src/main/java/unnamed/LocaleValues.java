/*
 * Holds a list of LocaleValue exactly as given, without copying it.
 */
package unnamed;

import java.util.List;

/** A list of LocaleValue. */
public final class LocaleValues {
    public final List<LocaleValue> locales;

    public LocaleValues(List<LocaleValue> locales) {
        this.locales = locales;
    }
}
