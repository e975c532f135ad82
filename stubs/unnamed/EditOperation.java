/*
 * Stand-in for Compose's change-list operation base for steps that repeat an applier move: sized by
 * its int and object arguments, run through repeat.
 */
package unnamed;

public abstract class EditOperation {
    public final int intArgs;
    public final int objectArgs;

    public EditOperation(int intArgs, int objectArgs, int mask) {
        this.intArgs = intArgs;
        this.objectArgs = objectArgs;
    }

    public abstract void repeat(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context);
}
