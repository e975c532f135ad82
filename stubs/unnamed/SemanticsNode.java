/*
 * Stand-in for Compose's SemanticsNode: a node's semantics configuration (d), its
 * children and the coordinator that places it. No semantics tree is built by the stand-in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNode {
    public final SemanticsConfiguration d = new SemanticsConfiguration();
    public final List children = new ArrayList();
    public NodeLayoutCoordinates coordinator;

    // The children; the stand-in keeps neither fake nodes nor a merged view to choose between.
    public List getChildren(boolean includeFakeNodes, boolean unmerged) {
        return children;
    }

    public NodeLayoutCoordinates d() {
        return coordinator;
    }
}
