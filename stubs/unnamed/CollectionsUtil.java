/*
 * Stand-in for Kotlin's MutableCollection.addAll(Iterable).
 */
package unnamed;

import java.util.Collection;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static boolean addAllTo(Iterable items, Collection target) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
