/*
 * Stand-in for Kotlin's shared empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class CommonSets {
    public static final Set EMPTY = Collections.emptySet();

    private CommonSets() {
    }
}
