/*
 * An Operation that runs another one, carrying the timeout (milliseconds) it was made with.
 */
package unnamed;

public final class TimedOperation extends Operation {
    public final Operation base;
    public final long timeoutMillis;

    public TimedOperation(Operation base, long timeoutMillis) {
        super(base.intCount, base.objectCount, 0);
        this.base = base;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void execute(OperationArgs args, NodeOperations nodes, SlotWriter slots, RememberTracker remembers, InvokeMap invokeMap) {
        base.execute(args, nodes, slots, remembers, invokeMap);
    }
}
