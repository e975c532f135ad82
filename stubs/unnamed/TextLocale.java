/*
 * Stand-in for Compose's Locale wrapper.
 */
package unnamed;

import java.util.Locale;

public final class TextLocale {
    public final Locale platformLocale;

    public TextLocale(Locale locale) {
        this.platformLocale = locale;
    }
}
