/*
 * Stand-in for Kotlin's list builders (listOf one element, listOf an array), Compose's empty
 * thread-id map, Material's title-large type token (a) and the layoutId modifier (G).
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ks1 {
    public static final pk1 y = new pk1(new long[0], new Object[0]);
    /** Material's TitleLarge typography token (22 sp), the top app bar title's. */
    public static final jn1 a = new jn1("TitleLarge", 22f);

    private ks1() {
    }

    public static tl0 G(tl0 modifier, Object layoutId) {
        return modifier.c(new LayoutIdElement(layoutId));
    }

    public static List H(Object element) {
        return Collections.singletonList(element);
    }

    public static List I(Object[] elements) {
        return Arrays.asList(elements);
    }
}
