/*
 * Stand-in for Compose's mutable scatter map as semantics configurations and registries use it.
 */
package unnamed;

import java.util.HashMap;

public final class un0 extends HashMap<Object, Object> {
    public Object j(Object key) {
        return get(key);
    }

    public Object g(Object key) {
        return get(key);
    }

    public void l(Object key, Object value) {
        put(key, value);
    }

    public boolean b(Object key) {
        return containsKey(key);
    }

    public boolean c(Object key) {
        return containsKey(key);
    }
}
