/*
 * Stand-in for the collector of scrollable semantics nodes (i adds one candidate).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScrollableNodeCollector {
    public final List candidates = new ArrayList();

    public void addCandidate(Object candidate) {
        candidates.add(candidate);
    }
}
