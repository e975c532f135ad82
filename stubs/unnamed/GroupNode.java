/*
 * Stand-in for Compose's CompositionGroup as the slot-table tooling sees it: a group with its
 * key, the data it holds and its child groups.
 */
package unnamed;

import java.util.ArrayList;

public class GroupNode {
    public Object key;
    public final ArrayList data = new ArrayList();
    public final ArrayList<GroupNode> children = new ArrayList<>();
}
