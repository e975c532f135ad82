/*
 * A two-argument callback that casts the first argument to Composer and passes the stored mode, source,
 * target, left, right, state and fallback to CallUtils.render, along with SelectionLayoutHelpers.updateChangedFlags(1). The second
 * argument is ignored, and the call returns Unit.INSTANCE.
 */
package unnamed;

public final class MediaSetupAction implements Function2 {
    public final byte mode;
    public final Function2 source;
    public final ComposableBlock target;
    public final Function2 left;
    public final Function2 right;
    public final SetupState state;
    public final Function2 fallback;

    public MediaSetupAction(int mode, Function2 source, ComposableBlock target, Function2 left, Function2 right, SetupState state, Function2 fallback, int extra) {
        // mode is narrowed to a byte, so values outside -128 to 127 wrap; for example, 200 becomes
        // -56.
        this.mode = (byte) mode;
        this.source = source;
        this.target = target;

        this.left = left;
        this.right = right;
        this.state = state;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        int flags = SelectionLayoutHelpers.S(1);
        CallUtils.render(mode, source, target, this.left, right, this.state, this.fallback, composer, flags);
        return Unit.INSTANCE;
    }
}
