/*
 * Stand-in for AndroidX collection's MutableScatterMap: a hash map made with an initial capacity.
 */
package unnamed;

import java.util.HashMap;

public final class MutableScatterMap extends HashMap<Object, Object> {
    public MutableScatterMap(int initialCapacity) {
        super(initialCapacity);
    }
}
