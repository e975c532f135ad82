/*
 * Stand-in for Compose's LocaleList: the locales in d.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class TextLocaleList implements Iterable<TextLocale> {
    public final List<TextLocale> d;

    public TextLocaleList(List<TextLocale> locales) {
        this.d = locales;
    }

    @Override
    public Iterator<TextLocale> iterator() {
        return d.iterator();
    }
}
