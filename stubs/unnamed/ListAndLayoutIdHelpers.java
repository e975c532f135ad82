/*
 * Stand-in for Kotlin's list builders (listOf one element, listOf an array), Compose's empty
 * thread-id map, Material's title-large type token (TITLE_LARGE) and the layoutId modifier (layoutId).
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListAndLayoutIdHelpers {
    public static final ThreadMap EMPTY_THREAD_MAP = new ThreadMap(new long[0], new Object[0]);
    /** Material's TitleLarge typography token (22 sp), the top app bar title's. */
    public static final TypographyToken TITLE_LARGE = new TypographyToken("TitleLarge", 22f);

    private ListAndLayoutIdHelpers() {
    }

    public static ChainableModifier layoutId(ChainableModifier modifier, Object layoutId) {
        return modifier.c(new LayoutIdElement(layoutId));
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOfArray(Object[] elements) {
        return Arrays.asList(elements);
    }
}
