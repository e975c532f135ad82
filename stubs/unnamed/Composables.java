/*
 * Stand-in for Material3 internals the text field uses: the motion scheme's springs and the
 * decoration layout, which stacks the label, the inner field and the supporting text in one
 * layout node and composes the container.
 */
package unnamed;

public final class Composables {
    private Composables() {
    }

    /** Material's standard motion: fast spatial (damping 0.9, stiffness 1400) or fast effects (1, 3800). */
    public static AnimationSpec motionSpec(FastEffectsKind kind, Composer composer) {
        return kind == FastEffectsKind.FastSpatial ? new SpringConfig(0.9f, 1400.0f, null)
                : new SpringConfig(1.0f, 3800.0f, null);
    }

    public static void decorationLayout(String text, ContentSlot innerField, InnerSlot placeholder, ContentLambda label,
            ContentSlot supporting, boolean singleLine, boolean enabled, boolean isError, Interaction interaction,
            Padding padding, FieldColors colors, ContentLambda container, Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(-1310007);
        UiNode.startLayout(composer);
        if (container != null) {
            container.invoke(composer, 0);
        }
        if (label != null) {
            label.invoke(composer, 0);
        }
        innerField.render(composer, 0);
        if (supporting != null) {
            supporting.render(composer, 0);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
