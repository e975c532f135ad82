/*
 * The restart lambda of ComposableFrame.render: composes the text field again with the same
 * arguments.
 */
package unnamed;

public final class FrameUpdate implements Function2 {
    public final String text;
    public final Function1 action;
    public final ChainableModifier modifier;
    public final boolean enabled;
    public final FieldTextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions imeOptions;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final FieldTransform transform;
    public final Function1 onLayout;
    public final ContentScaleStrategy interactionSource;
    public final CursorBrush cursorBrush;
    public final ComposableBlock decorationBox;
    public final int changed;

    public FrameUpdate(String text, Function1 action, ChainableModifier modifier, boolean enabled, FieldTextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions imeOptions, boolean singleLine, int minLines, int maxLines, FieldTransform transform,
            Function1 onLayout, ContentScaleStrategy interactionSource, CursorBrush cursorBrush, ComposableBlock decorationBox,
            int changed) {
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.imeOptions = imeOptions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.transform = transform;
        this.onLayout = onLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposableFrame.render(text, action, modifier, enabled, textStyle, keyboardOptions, imeOptions, singleLine, minLines,
                maxLines, transform, onLayout, interactionSource, cursorBrush, decorationBox, (Composer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}
