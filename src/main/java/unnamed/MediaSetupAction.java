/*
 * A two-argument callback that casts the first argument to m40 and passes the stored mode, source,
 * target, left, right, state and fallback to CallUtils.render, along with cq.S(1). The second
 * argument is ignored, and the call returns sn1.a.
 */
package unnamed;

public final class MediaSetupAction implements t30 {
    public final byte mode;
    public final t30 source;
    public final yk target;
    public final t30 left;
    public final t30 right;
    public final SetupState state;
    public final t30 fallback;

    public MediaSetupAction(int mode, t30 source, yk target, t30 left, t30 right, SetupState state, t30 fallback, int extra) {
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
    public final Object g(Object obj, Object obj1) {
        m40 composer = (m40) obj;
        int flags = cq.S(1);
        CallUtils.render(mode, source, target, this.left, right, this.state, this.fallback, composer, flags);
        return sn1.a;
    }
}
