/*
 * Stand-in for Compose's size modifiers as the settings form and the switch use them: a fills
 * the width (views here fill their parent's width already), withMinimumTouchSize keeps a 48 dp
 * touch target (sizes are left to the views).
 */
package unnamed;

public final class ModifierFactory {
    public static final ModifierChain a = new ModifierChain(EmptyModifier.INSTANCE);

    private ModifierFactory() {
    }

    public static Modifier2 withMinimumTouchSize(Modifier2 modifier) {
        return modifier.then(new SizeConstraint(48.0f, 48.0f, Float.NaN, Float.NaN, true));
    }
}
