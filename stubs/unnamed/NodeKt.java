/*
 * Stand-in for Compose's node traversal helpers: popNext takes the last node off a traversal
 * stack, or gives null when it is empty.
 */
package unnamed;

public final class NodeKt {
    private NodeKt() {
    }

    public static NodeState popNext(ReferenceArray stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        NodeState node = (NodeState) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return node;
    }
}
