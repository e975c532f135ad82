/*
 * Stand-in for Kotlin's collection helpers: listOf and a hash map's capacity for an expected size.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
