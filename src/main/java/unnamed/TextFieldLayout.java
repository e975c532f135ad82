/*
 * Placement pass that positions the already measured parts of a text field inside a PlacementArea.
 * Vertical positions lie within available, which is totalWidth minus the label's height, and
 * horizontal positions lie within totalHeight. The label then sits directly below, at y =
 * available. The item held in measureResult is blended between two positions by bias. Prefix,
 * placeholder, supporting text and suffix take their vertical offsets from
 * TextFieldPolicy.verticalOffset.
 */
package unnamed;

public final class TextFieldLayout implements Function1 {
    public final TextFieldPolicy config;
    public final int totalWidth;
    public final int totalHeight;
    public final MeasuredItem leadingIcon;
    public final MeasuredItem trailingIcon;
    public final MeasuredItem prefix;
    public final MeasuredItem suffix;
    public final MeasuredItem placeholder;
    public final PatternHolder measureResult;
    public final MeasuredItem supportingText;
    public final MeasuredItem textField;
    public final MeasuredItem label;
    public final MeasuringScope density;
    public final float bias;

    public TextFieldLayout(TextFieldPolicy config, int totalWidth, int totalHeight, MeasuredItem leadingIcon, MeasuredItem trailingIcon, MeasuredItem prefix, MeasuredItem suffix, MeasuredItem placeholder, PatternHolder measureResult, MeasuredItem supportingText, MeasuredItem textField, MeasuredItem label, MeasuringScope density, float bias) {
        this.config = config;
        this.totalWidth = totalWidth;
        this.totalHeight = totalHeight;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.measureResult = measureResult;
        this.supportingText = supportingText;
        this.textField = textField;
        this.label = label;
        this.density = density;
        this.bias = bias;
    }

    @Override
    public final Object invoke(Object target) {
        PlacementArea scope = (PlacementArea) target;
        MeasuredItem center = (MeasuredItem) this.measureResult.value;
        MeasuringScope density = this.density;
        float scale = density.getDensity();
        LayoutDirection layoutDirection = density.getLayoutDirection();
        TextFieldPolicy config = this.config;
        float padding = density.toPx(config.horizontalPadding);
        LabelAlignment spacer = config.alignment;
        Insets paddingValues = config.paddingValues;
        // The text field is placed at the origin before any other item.
        PlacementArea.place(scope, this.textField, 0, 0);
        MeasuredItem labelEx = this.label;
        // The label's height, not its width, is subtracted; without a label all of totalWidth is
        // available.
        int labelWidth = labelEx != null ? labelEx.height : 0;
        int available = this.totalWidth - labelWidth;
        int paddingPx = AttributionHelper.roundToInt(paddingValues.top() * scale);
        MeasuredItem leading = this.leadingIcon;
        if (leading != null) {
            // The leading icon is centred vertically: available 56 and an icon height of 24 give y
            // 16.
            PlacementArea.placeRelative(scope, leading, 0, Math.round((available - leading.height) / 2.0f * 1.0f));
        }
        int height = this.totalHeight;
        MeasuredItem trailing = this.trailingIcon;
        if (center != null) {
            // Example: available 56 and an item height of 16 give centerStart 20 when
            // config.centered, and the top padding in pixels otherwise. halfOffset is -8, which
            // puts half the item above y 0.
            int centerStart = config.centered ? Math.round((available - center.height) / 2.0f * 1.0f) : paddingPx;
            int halfOffset = -(center.height / 2);
            float bias = this.bias;
            int alignedPos = CallUtils.lerpInt(bias, centerStart, halfOffset);
            LayoutDirection ltr = LayoutDirection.Ltr;
            // startWidth and endWidth are the start-side and end-side padding in pixels, swapped
            // for right-to-left.
            float startWidth = (layoutDirection == ltr ? paddingValues.left(layoutDirection) : paddingValues.right(layoutDirection)) * scale;
            float endWidth = (layoutDirection == ltr ? paddingValues.right(layoutDirection) : paddingValues.left(layoutDirection)) * scale;
            float startSpace;
            if (leading == null) {
                startSpace = startWidth;
            } else {
                float leadingWidth = leading.width;
                float overflow = startWidth - padding;
                // With a leading icon, only padding beyond horizontalPadding is added: icon width
                // 48, startWidth 16 and padding 12 give 52.
                startSpace = leadingWidth + (overflow < 0.0f ? 0.0f : overflow);
            }
            float endSpace;
            if (trailing == null) {
                endSpace = endWidth;
            } else {
                float trailingWidth = trailing.width;
                float overflow = endWidth - padding;
                endSpace = trailingWidth + (overflow < 0.0f ? 0.0f : overflow);
            }
            float startAnchor = layoutDirection == ltr ? startWidth : endWidth;
            float base;
            if (layoutDirection == ltr) {
                base = startSpace;
            } else {
                base = endSpace;
                endSpace = base;
            }
            int centerSize = center.width;
            // The factor is 0 for Ltr and 2 otherwise. Left-to-right therefore keeps x at base,
            // while right-to-left adds the whole free width. Example: totalHeight 300, spaces 52
            // and 16, and width 100 give 2 × 66 + 16 = 148.
            float centerX = Math.round((1.0f + (layoutDirection == ltr ? -1.0f : -1.0f * -1.0f)) * ((height - AttributionHelper.roundToInt(startSpace + endSpace) - centerSize) / 2.0f)) + base;
            // config.alignment must be non-null at this point.
            CallUtils.requireNonNull(spacer);
            int centerHeight = center.width;
            // The final x blends centerX, by bias, with the same formula built from padding alone
            // and anchored at startAnchor.
            PlacementArea.place(scope, center, AttributionHelper.roundToInt(CallUtils.lerpFloat(centerX, Math.round((1.0f + (layoutDirection != ltr ? -1.0f * -1.0f : -1.0f)) * ((height - AttributionHelper.roundToInt(startWidth + endWidth) - centerHeight) / 2.0f)) + startAnchor, bias)), alignedPos);
        }
        MeasuredItem prefix = this.prefix;
        if (prefix != null) {
            // The prefix starts right after the leading icon, or at 0 without one.
            PlacementArea.placeRelative(scope, prefix, leading != null ? leading.width : 0, TextFieldPolicy.verticalOffset(0, config, available, paddingPx, center, prefix));
        }
        int placeholderStart = (leading != null ? leading.width : 0) + (prefix != null ? prefix.width : 0);
        MeasuredItem placeholder = this.placeholder;
        // The placeholder is placed unconditionally, after the leading icon and prefix widths.
        PlacementArea.placeRelative(scope, placeholder, placeholderStart, TextFieldPolicy.verticalOffset(0, config, available, paddingPx, center, placeholder));
        MeasuredItem supporting = this.supportingText;
        if (supporting != null) {
            PlacementArea.placeRelative(scope, supporting, placeholderStart, TextFieldPolicy.verticalOffset(0, config, available, paddingPx, center, supporting));
        }
        MeasuredItem suffix = this.suffix;
        if (suffix != null) {
            // The suffix ends where the trailing icon begins: x = totalHeight − trailing width −
            // suffix width.
            PlacementArea.placeRelative(scope, suffix, height - (trailing != null ? trailing.width : 0) - suffix.width, TextFieldPolicy.verticalOffset(0, config, available, paddingPx, center, suffix));
        }
        if (trailing != null) {
            // The trailing icon is flush with the far edge and centred vertically like the leading
            // one.
            PlacementArea.placeRelative(scope, trailing, height - trailing.width, Math.round((available - trailing.height) / 2.0f * 1.0f));
        }
        if (labelEx != null) {
            // The label goes at x 0, directly below the available area.
            PlacementArea.placeRelative(scope, labelEx, 0, available);
        }
        return Unit.INSTANCE;
    }
}
