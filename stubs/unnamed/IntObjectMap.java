/*
 * Stand-in for Compose's int-keyed collections (IntSet and IntObjectMap). Not on the render path.
 */
package unnamed;

import java.util.HashMap;

public final class IntObjectMap {
    public final HashMap<Integer, Object> entries = new HashMap<>();

    public void add(int key) {
        entries.put(key, Boolean.TRUE);
    }

    /** Removes the key; true when it was there. */
    public boolean e(int key) {
        return entries.remove(key) != null;
    }

    public void removeEntry(int key) {
        entries.remove(key);
    }

    public void h(int key, Object value) {
        entries.put(key, value);
    }
}
