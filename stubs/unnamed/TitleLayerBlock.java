/*
 * The graphics layer block (kind 0) of the top bar's title: takes the title's alpha from the
 * transform. Layers are not drawn here, so the layer keeps it unused.
 */
package unnamed;

public final class TitleLayerBlock implements Function1 {
    public final Function0 titleTransform;
    public final byte kind;

    public TitleLayerBlock(Function0 titleTransform, byte kind) {
        this.titleTransform = titleTransform;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        return Unit.INSTANCE;
    }
}
