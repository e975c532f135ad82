/*
 * Stand-in for the Kotlin collection helpers the app calls: listOf, joinToString (a null
 * separator, prefix, postfix or transform takes Kotlin's default), sorted, toSet, plus and
 * collectionSizeOrDefault.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Collections2 {
    private Collections2() {
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    // Kotlin's joinToString$default; the mask only records which arguments were defaulted.
    public static String joinToString(Iterable items, String separator, String prefix, String postfix,
            Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator == null ? ", " : separator);
            }
            first = false;
            builder.append(transform == null ? String.valueOf(item) : String.valueOf(transform.invoke(item)));
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }

    public static List sorted(Iterable items) {
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        Collections.sort(list);
        return list;
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet<>();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static List concat(Collection first, Iterable second) {
        ArrayList list = new ArrayList<>(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
