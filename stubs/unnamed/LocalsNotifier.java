/*
 * Stand-in for Compose's notice to a composition-local consumer node that the locals it reads
 * changed: the node takes the change, so it no longer waits for it.
 */
package unnamed;

public final class LocalsNotifier {
    private LocalsNotifier() {
    }

    public static void onLocalsChanged(NodeState node) {
        node.localsChangePending = false;
    }
}
