/*
 * A read-only view of a collection of Items.
 */
package unnamed;

import java.util.Collection;

public final class ReadOnlyCollection {
    public final Collection items;

    public ReadOnlyCollection(Collection items) {
        this.items = items;
    }
}
