/*
 * Stand-in for Compose's composition trace of a found object: the group path and the marker of
 * the composition it came from.
 */
package unnamed;

import java.util.List;

public final class GroupedResult {
    public final List trace;
    public final Object marker;

    public GroupedResult(List trace, Object marker) {
        this.trace = trace;
        this.marker = marker;
    }
}
