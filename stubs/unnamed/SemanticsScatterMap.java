/*
 * Stand-in for Compose's mutable scatter map as semantics configurations and registries use it.
 */
package unnamed;

import java.util.HashMap;

public final class SemanticsScatterMap extends HashMap<Object, Object> {
    public Object lookup(Object key) {
        return get(key);
    }

    public Object getOrNull(Object key) {
        return get(key);
    }

    public void set(Object key, Object value) {
        put(key, value);
    }

    public boolean hasKey(Object key) {
        return containsKey(key);
    }

    public boolean contains(Object key) {
        return containsKey(key);
    }
}
