/*
 * Stand-in for Compose's SemanticsNode (obfuscated): a node's semantics configuration (d), its
 * children and the coordinator that places it. No semantics tree is built by the stand-in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class w71 {
    public final r71 d = new r71();
    public final List children = new ArrayList();
    public aq0 coordinator;

    // The children; the stand-in keeps neither fake nodes nor a merged view to choose between.
    public List i(boolean includeFakeNodes, boolean unmerged) {
        return children;
    }

    public aq0 d() {
        return coordinator;
    }
}
