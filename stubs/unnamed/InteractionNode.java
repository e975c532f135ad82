/*
 * Stand-in for Compose's HoverableNode: the interaction source a hover is reported to, the enter
 * in progress, and the node's coroutine scope the emissions are launched in.
 */
package unnamed;

public class InteractionNode extends NodeState {
    public InteractionSource interactionSource;
    public HoverEnter hoverInteraction;
    private CoroutineScope coroutineScope;

    public synchronized CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.coroutineScope(EmptyCoroutineContext.INSTANCE);
        }
        return coroutineScope;
    }
}
