/*
 * Stand-in for Compose's Box: a layout node with the given modifier (and no content), and the box
 * measure policy for an alignment.
 */
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static void layout(Modifier2 modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1310006);
        LayoutNode node = UiNode.startLayout(composer);
        node.setModifier(ModifierMaterializer.materialize(composer, modifier));
        composer.endGroup(true);
        composer.endGroup(false);
    }

    public static MeasureRule measurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new MeasureRule(alignment, propagateMinConstraints);
    }
}
