/*
 * Stand-in for Compose's ordered node set used by the measure queues.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class DepthSortedSet extends LinkedHashSet<Object> {
}
