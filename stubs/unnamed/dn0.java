/*
 * Stand-in for Compose's int-keyed collections (IntSet and IntObjectMap). Not on the render path.
 */
package unnamed;

import java.util.HashMap;

public final class dn0 {
    public final HashMap<Integer, Object> entries = new HashMap<>();

    public void a(int key) {
        entries.put(key, Boolean.TRUE);
    }

    /** Removes the key; true when it was there. */
    public boolean e(int key) {
        return entries.remove(key) != null;
    }

    public void g(int key) {
        entries.remove(key);
    }

    public void h(int key, Object value) {
        entries.put(key, value);
    }
}
