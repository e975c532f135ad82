/*
 * Stand-in for Kotlin's setOf over an array: the elements in array order without repeats.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static Set toSet(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }
}
