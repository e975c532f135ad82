/*
 * Stand-in for Compose's PointerInputScope: the density pointer code measures in, and
 * awaitPointerEventScope, which runs a block that awaits pointer events and suspends until it ends.
 */
package unnamed;

public interface PointerInputContext extends Density {
    Object runSuspendingBlock(Function2 block, Continuation continuation);
}
