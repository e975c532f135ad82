/*
 * Stand-in for Kotlin's array and collection helpers (fill, lastIndex, setOf).
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Set setOf(String[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static void clearRange(Object[] array, int from, int to) {
        Arrays.fill(array, from, to, null);
    }

    public static int lastIndex(long[] array) {
        return array.length - 1;
    }
}
