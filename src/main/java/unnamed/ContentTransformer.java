/*
 * Function applied to a ContentScope: it lays out content with a ContentModifier built from the
 * stored density and clip flag, a transform created from half the high 32-bit value of the scope's
 * packed bounds size, and a PackedWindow built from the stored packed size.
 */
package unnamed;

public final class ContentTransformer implements Function1 {
    public final boolean clipToBounds;
    public final Function0 density;
    public final long packedSize;

    public ContentTransformer(long packedSize, Function0 density, boolean clipToBounds) {
        this.packedSize = packedSize;
        this.density = density;
        this.clipToBounds = clipToBounds;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentScope contentScope = (ContentScope) obj;
        return contentScope.layoutContent(new ContentModifier(this.density, this.clipToBounds, ThemeStyles.createTransform(contentScope, Float.intBitsToFloat((int) (contentScope.bounds.packedSize() >> 32)) / 2.0f), new PackedWindow(this.packedSize, 5)));
    }
}
