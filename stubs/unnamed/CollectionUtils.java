/*
 * Stand-in for the Kotlin collection helpers the compiled code calls: copies to lists, joining,
 * concatenation, de-duplication, first element, and the sizing rules Kotlin uses for new lists
 * and hash maps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static List toList(Iterable items) {
        return toMutableList(items);
    }

    public static List toMutableList(Iterable items) {
        ArrayList list = new ArrayList(sizeOrDefault(items));
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static List plus(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }

    /** The items without repeats, in first-seen order. */
    public static List distinct(Iterable items) {
        return new ArrayList(new LinkedHashSet(toMutableList(items)));
    }

    /**
     * Joins the items' texts; a set bit of defaults (1 separator, 2 prefix, 4 postfix) or a null
     * value gives ", ", "" and "". A transform, when given, turns each item into its text.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        CharSequence sep = (defaults & 1) != 0 || separator == null ? ", " : separator;
        StringBuilder builder = new StringBuilder((defaults & 2) != 0 || prefix == null ? "" : prefix);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            builder.append(transform != null ? transform.invoke(item) : item);
            if (it.hasNext()) {
                builder.append(sep);
            }
        }
        return builder.append((defaults & 4) != 0 || postfix == null ? "" : postfix).toString();
    }
}
