/*
 * Takes the float matrix from an Matrix argument and applies it through C on the LayoutCoordinates held in k.u.
 * This happens only when that LayoutCoordinates exists and its w() is true; otherwise the call does nothing and
 * returns Unit.INSTANCE.
 */
package unnamed;

public final class LocalToScreenReference extends FunctionReference implements Function1 {
    public final LegacyTextInputNode inputNode;

    public LocalToScreenReference(LegacyTextInputNode context) {
        super(1, ColorMatrixAndTextHelpers.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.inputNode = context;
    }

    @Override
    public final Object invoke(Object value) {
        float[] matrix = ((Matrix) value).a;
        // The target is read from k.u on each call rather than cached, so the current value is
        // always used.
        LayoutCoordinates target = (LayoutCoordinates) this.inputNode.layoutCoordinates.getValue();
        if (target != null) {
            if (!target.w()) {
                target = null;
            }

            if (target != null) {
                target.C(matrix);
            }
        }

        return Unit.INSTANCE;
    }
}
