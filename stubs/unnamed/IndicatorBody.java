/*
 * The basic text field's decorated content: composes the decoration box (labelContent) around the
 * inner field, which the views show here, so the inner slot composes nothing.
 */
package unnamed;

public final class IndicatorBody implements Function2 {
    public final ShapeSpec shape;
    public final ProgressState progressState;
    public final boolean expanded;
    public final TextStyleSpec textStyle;
    public final ElevationSpec elevation;
    public final Function1 labelContent;
    public final TextLayoutParams layoutParams;
    public final IconSlot trailingIcon;
    public final Density density;
    public final ContentColor contentColor;
    public final int maxLines;

    public IndicatorBody(ShapeSpec shape, ProgressState progressState, boolean expanded, TextStyleSpec textStyle,
            ElevationSpec elevation, Function1 labelContent, TextLayoutParams layoutParams, IconSlot trailingIcon,
            Density density, ContentColor contentColor, int maxLines) {
        this.shape = shape;
        this.progressState = progressState;
        this.expanded = expanded;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.labelContent = labelContent;
        this.layoutParams = layoutParams;
        this.trailingIcon = trailingIcon;
        this.density = density;
        this.contentColor = contentColor;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        labelContent.invoke(new InnerSlot());
        return Unit.INSTANCE;
    }
}
