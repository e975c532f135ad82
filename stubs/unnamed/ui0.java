/*
 * Stand-in for AndroidX collection's MutableScatterMap: a hash map made with an initial capacity.
 */
package unnamed;

import java.util.HashMap;

public final class ui0 extends HashMap<Object, Object> {
    public ui0(int initialCapacity) {
        super(initialCapacity);
    }
}
