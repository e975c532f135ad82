/*
 * One shared change operation, taking no int arguments and four object arguments, that asks a
 * composition to resolve movable content state.
 */
package unnamed;

public final class MovableContentResolver extends ChangeOperation {
    public static final MovableContentResolver instance = new MovableContentResolver(0, 4, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembers, OperationContext context) {
        // Object slot 2 is the reference to resolve, 3 the one it moves from, 1 the composition
        // and 0 the holder.
        MovableContentRef reference = (MovableContentRef) args.getObject(2);
        MovableContentRef fromReference = (MovableContentRef) args.getObject(3);
        CompositionHost composition = (CompositionHost) args.getObject(1);
        MovableContentHolder holder = (MovableContentHolder) args.getObject(0);
        composition.resolveMovableState(reference);
        TagKind.fail("Could not resolve state for movable content");
        Fault.unreachable();
    }

    /**
     * The counts size the argument slots each execution reads; the shared instance uses 0 and 4.
     */
    public MovableContentResolver(int intArgs, int objectArgs, int mask) {
        super(intArgs, objectArgs, mask);
    }
}
