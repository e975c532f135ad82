/*
 * Stand-in for Compose's LocaleList: the locales in d.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class rh0 implements Iterable<qh0> {
    public final List<qh0> d;

    public rh0(List<qh0> locales) {
        this.d = locales;
    }

    @Override
    public Iterator<qh0> iterator() {
        return d.iterator();
    }
}
