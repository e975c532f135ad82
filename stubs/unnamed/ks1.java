/*
 * Stand-in for Kotlin's list builders (listOf one element, listOf an array) and Compose's empty
 * thread-id map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ks1 {
    public static final pk1 y = new pk1(new long[0], new Object[0]);

    private ks1() {
    }

    public static List H(Object element) {
        return Collections.singletonList(element);
    }

    public static List I(Object[] elements) {
        return Arrays.asList(elements);
    }
}
