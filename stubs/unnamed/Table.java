/*
 * Stand-in for Compose's scatter map: a hash map keyed by identity of use.
 */
package unnamed;

import java.util.HashMap;

public final class Table {
    private final HashMap map = new HashMap();

    public final Object get(Object key) {
        return map.get(key);
    }

    public final void put(Object key, Object value) {
        map.put(key, value);
    }
}
