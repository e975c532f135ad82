/*
 * Collection helpers.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;

public abstract class MutableCollectionsKt extends CollectionExtensionsBase {
    /**
     * A Collection source is added in one addAll call, and any other Iterable is added element by
     * element.
     */
    public static void Y(Iterable iterable, AbstractCollection abstractCollection) {
        abstractCollection.getClass();
        if (iterable instanceof Collection) {
            abstractCollection.addAll((Collection) iterable);
            return;
        }
        for (Object element : iterable) {
            abstractCollection.add(element);
        }
    }

    /**
     * Removes in place every element the predicate accepts and keeps the order of the rest. Kept
     * elements are copied forward to write index i2, then the leftover tail is removed from the
     * end so no elements shift. For [1,2,3,4] with "is even" the pass gives [1,3,3,4] with i = 2,
     * and removing indices 3 and 2 leaves [1,3]. An empty list is left as it is.
     */
    public static void removeAll(List list, Function1 predicate) {
        predicate.getClass();
        int size = list.size() - 1;
        int i = 0;
        if (size >= 0) {
            int i2 = 0;
            while (true) {
                Object obj = list.get(i);
                if (!((Boolean) predicate.invoke(obj)).booleanValue()) {
                    if (i2 != i) {
                        list.set(i2, obj);
                    }
                    i2++;
                }
                if (i == size) {
                    i = i2;
                    break;
                }
                i++;
            }
        }
        if (i < list.size()) {
            int size2 = list.size() - 1;
            if (i <= size2) {
                while (true) {
                    list.remove(size2);
                    if (size2 == i) {
                        return;
                    } else {
                        size2--;
                    }
                }
            }
        }
    }
}
