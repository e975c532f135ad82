/*
 * Composable body, invoked with a composer and change flags, that builds a modifier chain for an
 * indicator tied to a text range and lays out an IndicatorBody inside it. Size comes from the
 * progress state's minimum size. A line-limit modifier is added when needed, a FrameSink is
 * remembered per progress state, and a phase modifier is chosen from the animation's current
 * phase. Each run also mutates the animation state: its lastRange is compared with the layout's
 * range and then replaced, so the start index handed on depends on the previous call.
 */
package unnamed;

public final class IndicatorContent implements Function2 {
    public final Route brush;
    public final ProgressState progressState;
    public final boolean enabled;
    private final int minLines;
    public final int maxLines;
    public final boolean clipped;
    public final ProgressState animationState;
    public final TextLayoutParams layoutParams;
    public final TextDispatcher dispatcher;
    public final Modifier2 startModifier;
    public final Modifier2 endModifier;
    public final Modifier2 topModifier;
    public final Modifier2 bottomModifier;
    public final ContentColor contentColor;
    public final ShapeSpec shape;
    public final boolean expanded;
    public final TextStyleSpec textStyle;
    public final ElevationSpec elevation;
    public final Function1 labelContent;
    public final IconSlot trailingIcon;
    public final Density density;

    public IndicatorContent(Route brush, ProgressState progressState, int enabledFlag, int maxLines, boolean clipped, ProgressState animationState, TextLayoutParams layoutParams, TextDispatcher dispatcher, Modifier2 startModifier, Modifier2 endModifier, Modifier2 topModifier, Modifier2 bottomModifier, ContentColor contentColor, ShapeSpec shape, boolean expanded, TextStyleSpec textStyle, ElevationSpec elevation, Function1 labelContent, IconSlot trailingIcon, Density density) {
        this.brush = brush;
        this.progressState = progressState;
        // Stored as a boolean, and also kept as the minimum line count for the line-limit checks.
        this.enabled = enabledFlag != 0;
        this.minLines = enabledFlag;
        this.maxLines = maxLines;
        this.clipped = clipped;
        this.animationState = animationState;
        this.layoutParams = layoutParams;
        this.dispatcher = dispatcher;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.topModifier = topModifier;
        this.bottomModifier = bottomModifier;
        this.contentColor = contentColor;
        this.shape = shape;
        this.expanded = expanded;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.labelContent = labelContent;
        this.trailingIcon = trailingIcon;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        TextLayoutParams layoutParams = this.layoutParams;
        // The range is packed as two 32-bit halves, which are compared separately below.
        long b = layoutParams.range;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // All building is skipped unless the composer says this group must run; otherwise
        // composer.skip is called instead.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ProgressState progressState = this.progressState;
            float size = ((Dimension) progressState.minSize.getValue()).value;
            // A minimum size equal to zero passes NaN as the second bound instead of 0.
            float adjusted = Dimension.isEqual(size, 0.0F) ? Float.NaN : size;
            Modifier2 modifier = SizeModifiers.sizeRange(Modifier.EMPTY, size, adjusted);
            int minLinesValue = this.minLines;
            int maxLinesValue = this.maxLines;
            NodeRenderer.checkLineLimits(minLinesValue, maxLinesValue);
            Route brush = this.brush;
            // The line-limit modifier is added only when clipped and the limits differ from the
            // pair 1 and Integer.MAX_VALUE; checkLineLimits has already validated these values
            // either way.
            if ((minLinesValue != 1 || maxLinesValue != Integer.MAX_VALUE) && this.clipped) {
                modifier = modifier.then(new LineLimitModifier(brush, minLinesValue, maxLinesValue));
            }
            boolean changed = composer.changed(progressState);
            Object slot = composer.rememberedValue();
            // A new FrameSink replaces the stored slot when progressState changed or when the slot
            // still holds the Composer.EMPTY sentinel.
            if (changed || slot == Composer.EMPTY) {
                slot = new FrameSink(progressState, (byte) 11);
                composer.updateRememberedValue(slot);
            }
            Function0 task = (Function0) slot;
            ProgressState animation = this.animationState;
            AnimationPhase state = (AnimationPhase) animation.phase.getValue();
            int unset = TextRange.Unset;
            // startIndex picks the half that moved. If the high half equals the last range's high
            // half, the low half is used; if the low half is equal too, TextRange.getMin is used.
            // Example: last (2, 5) and now (2, 7) give 7, while (2, 5) again gives getMin of the
            // range.
            int startIndex = (int) (b >> 32);
            long oldRange = animation.lastRange;
            if (startIndex == (int) (oldRange >> 32)) {
                startIndex = (int) (b & 0xffffffffL);
                if (startIndex == (int) (0xffffffffL & oldRange)) {
                    startIndex = TextRange.getMin(b);
                }
            }
            // This must come after the comparison above, since the next call compares against this
            // value.
            animation.lastRange = b;
            Text text = layoutParams.text;
            TransformedText transformed = TextTransforms.transform(this.dispatcher, text);
            int ordinal = state.ordinal();
            Modifier2 layer;
            // Phase ordinal 0 uses InitialPhaseModifier and 1 uses AlternatePhaseModifier; any
            // other value calls Fault.unreachable and returns null instead of Unit.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Fault.unreachable();
                    return null;
                }
                layer = new AlternatePhaseModifier(animation, startIndex, transformed, task);
            } else {
                layer = new InitialPhaseModifier(animation, startIndex, transformed, task);
            }
            ContentColor contentColor;
            // Order in the chain matters. The themed size and line-limit modifier come first, then
            // the phase layer, then the four supplied modifiers with the brush between the end and
            // top ones, and the content color last.
            CallUtils.layout(ThemeStyles.themed(ModifierChain.start(modifier)).then(layer).then(this.startModifier).then(this.endModifier).then(new BrushModifier(brush)).then(this.topModifier).then(this.bottomModifier).then(new ColorModifier(contentColor = this.contentColor)), ComposeFactory.composableLambda(1412697320, new IndicatorBody(this.shape, progressState, this.expanded, this.textStyle, this.elevation, this.labelContent, layoutParams, this.trailingIcon, this.density, contentColor, maxLinesValue), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
