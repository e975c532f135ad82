/*
 * Adapts Common.ProvideBackHandler to a two-argument function that takes a composer and a changed
 * value, so the call can be stored and run later.
 */
package unnamed;

/** Calls Common.ProvideBackHandler with the stored arguments when invoked with a composer. */
public final class ComposableAction implements Function2 {

    /** Content passed to the composable. */
    public final Function0 block;

    /** Changed flags passed on to the composable. */
    public final int flags;

    /** Boolean argument passed to the composable. */
    public final boolean force;

    /** Render the wrapped composable with the stored arguments and updated changed flags. */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        int flags;
        final Composer composer2;
        composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        flags = 1;
        // The low bit is set on the stored flags before updateChangedFlags, e.g. stored flags 6 go
        // in as 7.
        flags = ComposeUtils.updateChangedFlags(flags | this.flags);
        Common.ProvideBackHandler(force, block, composer2, flags);
        return Unit.INSTANCE;
    }

    public ComposableAction(final boolean y, final Function0 task, final int nums) {
        force = y;
        block = task;
        flags = nums;
    }
}
