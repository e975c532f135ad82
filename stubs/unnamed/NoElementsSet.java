/*
 * Stand-in for Kotlin's EmptySet: the shared read-only empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class NoElementsSet {
    public static final Set INSTANCE = Collections.emptySet();

    private NoElementsSet() {
    }
}
