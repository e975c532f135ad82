/*
 * Stand-in for Compose's change-list Operation: a recorded step, sized by the int and object
 * arguments it reads, that is executed later against the node applier and the slot table.
 */
package unnamed;

public abstract class Operation {
    public final int intCount;
    public final int objectCount;

    public Operation(int intCount, int objectCount, int mask) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    public abstract void execute(OperationArgs args, NodeOperations nodes, SlotWriter slots, RememberTracker remembers, InvokeMap invokeMap);
}
