/*
 * Stand-in for several small Compose layout helpers gathered under one obfuscated name: the top
 * arrangement of a column (TOP_ARRANGEMENT), materializing a modifier (materializeModifier) and padding (w, x). The last int of w
 * and x is the compiled default-argument mask: a set bit leaves that value at its default, 0 dp.
 */
package unnamed;

public final class LayoutModifierHelpers {
    // Arrangement.Top: children one after another from the start
    public static final Arrangement2 TOP_ARRANGEMENT = (density, offset, outPositions, sizes) -> {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    };

    private LayoutModifierHelpers() {
    }

    // Composed modifiers are not used here, so a modifier is already materialized.
    public static ChainableModifier materializeModifier(Composer composer, ChainableModifier modifier) {
        return modifier;
    }

    // padding(horizontal, vertical)
    public static ChainableModifier symmetricPadding(ChainableModifier modifier, float horizontal, float vertical, int defaultsMask) {
        float h = (defaultsMask & 1) != 0 ? 0f : horizontal;
        float v = (defaultsMask & 2) != 0 ? 0f : vertical;
        return modifier.c(new PaddingElement(h, v, h, v));
    }

    // padding(start, top, end, bottom) with bottom left at its default
    public static ChainableModifier paddingStartTopEnd(ChainableModifier modifier, float start, float top, float end, int defaultsMask) {
        return modifier.c(new PaddingElement((defaultsMask & 1) != 0 ? 0f : start, (defaultsMask & 2) != 0 ? 0f : top,
                (defaultsMask & 4) != 0 ? 0f : end, 0f));
    }
}
