/*
 * Stand-in for Compose's change-list operation base: a step sized by its int and object arguments,
 * executed against the applier, the slot editor, the remember tracker and the operation context.
 */
package unnamed;

public abstract class ChangeOperation {
    public final int intArgs;
    public final int objectArgs;

    public ChangeOperation(int intArgs, int objectArgs, int mask) {
        this.intArgs = intArgs;
        this.objectArgs = objectArgs;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembers, OperationContext context);
}
