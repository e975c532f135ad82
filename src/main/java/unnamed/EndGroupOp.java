/*
 * Shared stateless change operation with no arguments that ends a group by moving the node applier
 * up one level.
 */
package unnamed;

public final class EndGroupOp extends ChangeOperation {
    public static final EndGroupOp instance = new EndGroupOp(0, 0, 3);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembers, OperationContext context) {
        applier.moveUp();
    }

    public EndGroupOp(int intArgs, int objectArgs, int mask) {
        super(intArgs, objectArgs, mask);
    }
}
