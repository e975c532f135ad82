/*
 * Stand-in for Compose's Locale wrapper.
 */
package unnamed;

import java.util.Locale;

public final class qh0 {
    public final Locale a;

    public qh0(Locale locale) {
        this.a = locale;
    }
}
