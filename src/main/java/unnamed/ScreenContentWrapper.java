/*
 * Captures every argument of one NodeLayout.content call, plus the caller's changed flags. When
 * invoked with a composer, it repeats that call with all the captured arguments. The second invoke
 * argument is ignored, so only the stored flags decide how the call behaves.
 */
package unnamed;

public final class ScreenContentWrapper implements Function2 {
    public final OpaqueAlphaModifier opaqueModifier;
    public final boolean visible;
    public final Function0 task;
    public final OutlineShape shape;
    public final Modifier2 modifier;
    public final boolean dark;
    public final ColorPalette colors;
    public final ShapeSet shapes;
    public final TypeScale typography;
    public final Function2 body;
    public final ComposableBlock content;
    /**
     * Holds the flags exactly as they were passed to the constructor; invoke only ever reads them.
     */
    public final int changed;

    public ScreenContentWrapper(OpaqueAlphaModifier opaqueModifier, boolean visible, Function0 task,
                                OutlineShape shape, Modifier2 modifier, boolean darkTheme, ColorPalette colors,
                                ShapeSet shapes, TypeScale typography, Function2 body,
                                ComposableBlock content, int flags) {
        this.opaqueModifier = opaqueModifier;
        this.visible = visible;
        this.task = task;
        this.shape = shape;
        this.modifier = modifier;
        this.dark = darkTheme;
        this.colors = colors;
        this.shapes = shapes;
        this.typography = typography;
        this.body = body;
        this.content = content;
        this.changed = flags;
    }

    @Override
    public Object invoke(Object value, Object changedFlags) {
        Composer composer = (Composer) value;
        // Sets the low bit of the stored changed flags before re-invoking the composable.
        int flags = ComposeUtils.updateChangedFlags(changed | 1);
        NodeLayout.content(opaqueModifier, visible, task, shape, modifier, dark, colors, shapes, typography, body, content, composer, flags);
        // The result is always unit; whatever the composable emits goes through the composer.
        return Unit.INSTANCE;
    }
}
