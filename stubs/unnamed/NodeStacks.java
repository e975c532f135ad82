/*
 * Stand-in for Compose's MutableVector.popOrNull on the modifier-node walk stacks: removes and
 * returns the last node, or null for an empty or missing stack.
 */
package unnamed;

public final class NodeStacks {
    private NodeStacks() {
    }

    public static NodeState popOrNull(ReferenceArray stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        NodeState last = (NodeState) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }
}
