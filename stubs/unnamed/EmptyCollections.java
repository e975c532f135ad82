/*
 * Stand-in for Kotlin's emptyMap(): the shared empty map (e.g. no alignment lines of a layout).
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyCollections {
    public static final Map emptyMap = Collections.emptyMap();

    private EmptyCollections() {
    }
}
