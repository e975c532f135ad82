/*
 * Serves as a holder of shared layout and theme constants, and as a multi-purpose instance whose
 * kind byte selects its behaviour. As an equality policy, kind 20 treats nothing as equivalent and
 * every other kind compares references. For every kind it also supplies a fixed density, a
 * left-to-right layout direction and a silent logger. rememberColors resolves text field colors
 * from the composition's color scheme and caches them on that scheme. container draws a field's
 * animated border and background, and decorationBox filters the text and passes it with its slots
 * to a shared decoration layout. Both composable methods register a restart lambda so they can be
 * re-run with the same arguments.
 */
package unnamed;

public final class ThemeTokens2 implements Lifecycle, MutationPolicy, ValuePolicy, Provider, Logger2 {
    /**
     * Alignment points on a -1..1 grid. The first value runs from start (-1) to end (1) and the
     * second from top (-1) to bottom (1), so CENTER is (0, 0).
     */
    public static final Fraction TOP_START = new Fraction(-1.0f, -1.0f);
    public static final Fraction TOP_CENTER = new Fraction(0.0f, -1.0f);
    public static final Fraction TOP_END = new Fraction(1.0f, -1.0f);
    public static final Fraction CENTER_START = new Fraction(-1.0f, 0.0f);
    public static final Fraction CENTER = new Fraction(0.0f, 0.0f);
    /** CENTER under the name image painting reads it by. */
    public static final Fraction Center = CENTER;
    public static final Fraction CENTER_END = new Fraction(1.0f, 0.0f);
    public static final Fraction BOTTOM_START = new Fraction(-1.0f, 1.0f);
    public static final Fraction BOTTOM_CENTER = new Fraction(0.0f, 1.0f);
    public static final Fraction BOTTOM_END = new Fraction(1.0f, 1.0f);
    /**
     * One-axis counterparts of the grid above: -1 is the start edge and 0 the middle.
     */
    public static final Bias BIAS_START = new Bias(-1.0f);
    public static final Bias BIAS_CENTER = new Bias(0.0f);
    public static final AxisBias AXIS_START = new AxisBias(-1.0f);
    public static final AxisBias AXIS_END;
    public static final TagKind TAG_KIND;
    /**
     * ORDERED_POLICY and the POLICY_n constants are instances of this class that differ only in
     * kind. POLICY_n has kind n, so POLICY_20 is the never-equivalent policy and POLICY_26 prints
     * as ReferentialEqualityPolicy.
     */
    public static final ThemeTokens2 ORDERED_POLICY;
    public static final TokenB TOKEN_B;
    public static final IconToken ICON_TOKEN;
    public static final IconToken ICON_SPACING;
    public static final IconToken ICON_SIZE;
    public static final IconToken ICON_STYLE;
    public static final StyleOne STYLE_ONE;
    public static final TokenC LIGHT_TOKEN;
    public static final TokenC MEDIUM_TOKEN;
    public static final TokenC HEAVY_TOKEN;
    public static final ThemeTokens2 POLICY_4;
    public static final ThemeTokens2 POLICY_5;
    public static final ThemeTokens2 POLICY_6;
    public static final ThemeTokens2 POLICY_7;
    public static final ThemeTokens2 POLICY_8;
    public static final ThemeTokens2 POLICY_9;
    public static final ThemeTokens2 POLICY_10;
    /**
     * DEFAULT_DIRECTION and DENSITY back getLayoutDirection and getDensity for every kind.
     */
    public static final LayoutDirection DEFAULT_DIRECTION;
    public static final DensityImpl DENSITY;
    public static final ThemeTokens2 POLICY_11;
    public static final ThemeTokens2 POLICY_12;
    /**
     * All four values are NaN, so any arithmetic on this rectangle yields NaN and every comparison
     * with it is false.
     */
    public static final Rect4f RECT_NAN;
    public static final ThemeTokens2 POLICY_14;
    public static final ThemeTokens2 POLICY_15;
    public static final ThemeTokens2 POLICY_16;
    public static final ThemeTokens2 POLICY_17;
    public static final ThemeTokens2 POLICY_18;
    public static final ThemeTokens2 POLICY_19;
    public static final ThemeTokens2 POLICY_20;
    public static final ThemeTokens2 POLICY_21;
    public static final ThemeTokens2 POLICY_22;
    public static final ThemeTokens2 POLICY_23;
    public static final ThemeTokens2 POLICY_24;
    public static final ThemeTokens2 POLICY_25;
    public static final ThemeTokens2 POLICY_26;
    public static final ThemeTokens2 POLICY_27;
    public static final ThemeTokens2 POLICY_28;
    public static final ThemeTokens2 POLICY_29;
    /**
     * Read only by equivalent and toString; no other state exists, so two instances of the same
     * kind behave identically.
     */
    public final byte kind;

    static {
        new AxisBias(0.0f);
        AXIS_END = new AxisBias(1.0f);
        TAG_KIND = new TagKind((byte) 1);
        ORDERED_POLICY = new ThemeTokens2((byte) 2);
        TOKEN_B = new TokenB((byte) 19);
        ICON_TOKEN = new IconToken((byte) 18);
        ICON_SPACING = new IconToken((byte) 19);
        ICON_SIZE = new IconToken((byte) 20);
        ICON_STYLE = new IconToken((byte) 21);
        STYLE_ONE = new StyleOne((byte) 0);
        LIGHT_TOKEN = new TokenC(0);
        MEDIUM_TOKEN = new TokenC(1);
        HEAVY_TOKEN = new TokenC(2);
        POLICY_4 = new ThemeTokens2((byte) 4);
        POLICY_5 = new ThemeTokens2((byte) 5);
        POLICY_6 = new ThemeTokens2((byte) 6);
        POLICY_7 = new ThemeTokens2((byte) 7);
        POLICY_8 = new ThemeTokens2((byte) 8);
        POLICY_9 = new ThemeTokens2((byte) 9);
        POLICY_10 = new ThemeTokens2((byte) 10);
        DEFAULT_DIRECTION = LayoutDirection.Ltr;
        DENSITY = new DensityImpl(1.0f, 1.0f);
        POLICY_11 = new ThemeTokens2((byte) 11);
        POLICY_12 = new ThemeTokens2((byte) 12);
        RECT_NAN = new Rect4f(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        POLICY_14 = new ThemeTokens2((byte) 14);
        POLICY_15 = new ThemeTokens2((byte) 15);
        POLICY_16 = new ThemeTokens2((byte) 16);
        POLICY_17 = new ThemeTokens2((byte) 17);
        POLICY_18 = new ThemeTokens2((byte) 18);
        POLICY_19 = new ThemeTokens2((byte) 19);
        POLICY_20 = new ThemeTokens2((byte) 20);
        POLICY_21 = new ThemeTokens2((byte) 21);
        POLICY_22 = new ThemeTokens2((byte) 22);
        POLICY_23 = new ThemeTokens2((byte) 23);
        POLICY_24 = new ThemeTokens2((byte) 24);
        POLICY_25 = new ThemeTokens2((byte) 25);
        POLICY_26 = new ThemeTokens2((byte) 26);
        POLICY_27 = new ThemeTokens2((byte) 27);
        POLICY_28 = new ThemeTokens2((byte) 28);
        POLICY_29 = new ThemeTokens2((byte) 29);
    }

    public ThemeTokens2(byte b) {
        this.kind = b;
    }

    /**
     * Returns field colors for the current color scheme and writes the result back into
     * colorScheme.fieldColors, so later calls reuse it. A cached set is copied only when the
     * ContentColor provided by the composition differs from the one stored in it. With no cache,
     * defaults are derived from theme tokens. Each path opens a replace group with its own key.
     */
    public static FieldColors rememberColors(Composer composer) {
        ColorScheme colorScheme = (ColorScheme) composer.consume(ColorUtils2.LocalColorScheme);
        FieldColors colors = colorScheme.fieldColors;
        if (colors == null) {
            // An empty group is still opened and closed, so this branch leaves the same group
            // nesting as the other branch.
            composer.startReplaceGroup(390452338);
            composer.endGroup(false);
            colors = null;
        } else {
            ContentColor stored = colors.contentColor;
            composer.startReplaceGroup(390452339);
            ContentColor current = (ContentColor) composer.consume(ContentColorLocal.LOCAL);
            // Only the content color differs between the old set and the new one; every other
            // color is carried over unchanged.
            if (!Objects2.areEqual(stored, current)) {
                long focusedTextColor = colors.focusedTextColor;
                long unfocusedTextColor = colors.unfocusedTextColor;
                long disabledTextColor = colors.disabledTextColor;
                long errorTextColor = colors.errorTextColor;
                long focusedContainerColor = colors.focusedContainerColor;
                long unfocusedContainerColor = colors.unfocusedContainerColor;
                long disabledContainerColor = colors.disabledContainerColor;
                long errorContainerColor = colors.errorContainerColor;
                long cursorColor = colors.cursorColor;
                long errorCursorColor = colors.errorCursorColor;
                long focusedIndicatorColor = colors.focusedIndicatorColor;
                long unfocusedIndicatorColor = colors.unfocusedIndicatorColor;
                long disabledIndicatorColor = colors.disabledIndicatorColor;
                long errorIndicatorColor = colors.errorIndicatorColor;
                long focusedLeadingIconColor = colors.focusedLeadingIconColor;
                long unfocusedLeadingIconColor = colors.unfocusedLeadingIconColor;
                long disabledLeadingIconColor = colors.disabledLeadingIconColor;
                long errorLeadingIconColor = colors.errorLeadingIconColor;
                long focusedTrailingIconColor = colors.focusedTrailingIconColor;
                long unfocusedTrailingIconColor = colors.unfocusedTrailingIconColor;
                long disabledTrailingIconColor = colors.disabledTrailingIconColor;
                long errorTrailingIconColor = colors.errorTrailingIconColor;
                long focusedLabelColor = colors.focusedLabelColor;
                long unfocusedLabelColor = colors.unfocusedLabelColor;
                long disabledLabelColor = colors.disabledLabelColor;
                long errorLabelColor = colors.errorLabelColor;
                long focusedPlaceholderColor = colors.focusedPlaceholderColor;
                long unfocusedPlaceholderColor = colors.unfocusedPlaceholderColor;
                long disabledPlaceholderColor = colors.disabledPlaceholderColor;
                long errorPlaceholderColor = colors.errorPlaceholderColor;
                long focusedSupportingTextColor = colors.focusedSupportingTextColor;
                long unfocusedSupportingTextColor = colors.unfocusedSupportingTextColor;
                long disabledSupportingTextColor = colors.disabledSupportingTextColor;
                long errorSupportingTextColor = colors.errorSupportingTextColor;
                long focusedPrefixColor = colors.focusedPrefixColor;
                long unfocusedPrefixColor = colors.unfocusedPrefixColor;
                long disabledPrefixColor = colors.disabledPrefixColor;
                long errorPrefixColor = colors.errorPrefixColor;
                long focusedSuffixColor = colors.focusedSuffixColor;
                long unfocusedSuffixColor = colors.unfocusedSuffixColor;
                long disabledSuffixColor = colors.disabledSuffixColor;
                long errorSuffixColor = colors.errorSuffixColor;
                // A null current value keeps the stored one. For example, stored A with current
                // null yields a new set that still holds A.
                ContentColor contentColor = current == null ? stored : current;
                // The copy replaces the scheme's cache, so a later call with the same non-null
                // content color finds them equal and skips the copy.
                colors = colorScheme.fieldColors = new FieldColors(
                        focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                        focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                        cursorColor, errorCursorColor, contentColor,
                        focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor,
                        focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
                        focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
                        focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                        focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
                        focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor,
                        focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor,
                        focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor
                );
            }
            composer.endGroup(false);
        }
        // colors is null here only when the scheme had no cached set.
        if (colors == null) {
            composer.startReplaceGroup(-1788321191);
            ColorToken disabledInput = ThemeStyles.DISABLED_INPUT;
            // The defaults leave all four container colors at Color.UNSPECIFIED.
            long unspecified = Color.UNSPECIFIED;
            ColorToken placeholder = ThemeStyles.PLACEHOLDER;
            ColorToken prefix = ThemeStyles.PREFIX;
            ColorToken suffix = ThemeStyles.SUFFIX;
            long focusedText = ColorUtils2.fromToken(colorScheme, ThemeStyles.FOCUS_INPUT);
            long unfocusedText = ColorUtils2.fromToken(colorScheme, ThemeStyles.INPUT);
            // Disabled colors are token colors passed through copyAlpha: 0.38 for text, icons,
            // labels, placeholders, supporting text, prefix and suffix, and 0.12 for the
            // indicator.
            long disabledText = Color.copyAlpha(ColorUtils2.fromToken(colorScheme, disabledInput), 0.38f);
            long errorText = ColorUtils2.fromToken(colorScheme, ThemeStyles.ERROR_INPUT);
            long cursor = ColorUtils2.fromToken(colorScheme, ThemeStyles.CARET);
            long errorCursor = ColorUtils2.fromToken(colorScheme, ThemeStyles.ERROR_CARET);
            // The selection entry is whatever ContentColor the composition provides, not a token
            // color.
            ContentColor selection = (ContentColor) composer.consume(ContentColorLocal.LOCAL);
            long focusedIndicator = ColorUtils2.fromToken(colorScheme, ThemeStyles.FOCUS_OUTLINE);
            long unfocusedIndicator = ColorUtils2.fromToken(colorScheme, ThemeStyles.OUTLINE);
            long disabledIndicator = Color.copyAlpha(ColorUtils2.fromToken(colorScheme, ThemeStyles.DISABLED_OUTLINE), 0.12f);
            long errorIndicator = ColorUtils2.fromToken(colorScheme, ThemeStyles.ERROR_OUTLINE);
            long focusedLeading = ColorUtils2.fromToken(colorScheme, ThemeStyles.FOCUS_LEADING_ICON);
            long unfocusedLeading = ColorUtils2.fromToken(colorScheme, ThemeStyles.LEADING_ICON);
            long disabledLeading = Color.copyAlpha(ColorUtils2.fromToken(colorScheme, ThemeStyles.DISABLED_LEADING_ICON), 0.38f);
            long errorLeading = ColorUtils2.fromToken(colorScheme, ThemeStyles.ERROR_LEADING_ICON);
            long focusedTrailing = ColorUtils2.fromToken(colorScheme, ThemeStyles.FOCUS_TRAILING_ICON);
            long unfocusedTrailing = ColorUtils2.fromToken(colorScheme, ThemeStyles.TRAILING_ICON);
            long disabledTrailing = Color.copyAlpha(ColorUtils2.fromToken(colorScheme, ThemeStyles.DISABLED_TRAILING_ICON), 0.38f);
            long errorTrailing = ColorUtils2.fromToken(colorScheme, ThemeStyles.ERROR_TRAILING_ICON);
            long focusedLabel = ColorUtils2.fromToken(colorScheme, ThemeStyles.FOCUS_LABEL);
            long unfocusedLabel = ColorUtils2.fromToken(colorScheme, ThemeStyles.LABEL);
            long disabledLabel = Color.copyAlpha(ColorUtils2.fromToken(colorScheme, ThemeStyles.DISABLED_LABEL), 0.38f);
            long errorLabel = ColorUtils2.fromToken(colorScheme, ThemeStyles.ERROR_LABEL);
            // Placeholder, prefix and suffix each use one token for their focused, unfocused and
            // error states. The disabled placeholder instead takes the disabled input token.
            long focusedPlaceholder = ColorUtils2.fromToken(colorScheme, placeholder);
            long unfocusedPlaceholder = ColorUtils2.fromToken(colorScheme, placeholder);
            long disabledPlaceholder = Color.copyAlpha(ColorUtils2.fromToken(colorScheme, disabledInput), 0.38f);
            long errorPlaceholder = ColorUtils2.fromToken(colorScheme, placeholder);
            long focusedSupporting = ColorUtils2.fromToken(colorScheme, ThemeStyles.FOCUS_SUPPORTING);
            long unfocusedSupporting = ColorUtils2.fromToken(colorScheme, ThemeStyles.SUPPORTING);
            long disabledSupporting = Color.copyAlpha(ColorUtils2.fromToken(colorScheme, ThemeStyles.DISABLED_SUPPORTING), 0.38f);
            long errorSupporting = ColorUtils2.fromToken(colorScheme, ThemeStyles.ERROR_SUPPORTING);
            long focusedPrefix = ColorUtils2.fromToken(colorScheme, prefix);
            long unfocusedPrefix = ColorUtils2.fromToken(colorScheme, prefix);
            long disabledPrefix = Color.copyAlpha(ColorUtils2.fromToken(colorScheme, prefix), 0.38f);
            long errorPrefix = ColorUtils2.fromToken(colorScheme, prefix);
            long focusedSuffix = ColorUtils2.fromToken(colorScheme, suffix);
            long unfocusedSuffix = ColorUtils2.fromToken(colorScheme, suffix);
            long disabledSuffix = Color.copyAlpha(ColorUtils2.fromToken(colorScheme, suffix), 0.38f);
            long errorSuffix = ColorUtils2.fromToken(colorScheme, suffix);
            FieldColors newColors = new FieldColors(
                    focusedText, unfocusedText, disabledText, errorText,
                    unspecified, unspecified, unspecified, unspecified,
                    cursor, errorCursor, selection,
                    focusedIndicator, unfocusedIndicator, disabledIndicator, errorIndicator,
                    focusedLeading, unfocusedLeading, disabledLeading, errorLeading,
                    focusedTrailing, unfocusedTrailing, disabledTrailing, errorTrailing,
                    focusedLabel, unfocusedLabel, disabledLabel, errorLabel,
                    focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder,
                    focusedSupporting, unfocusedSupporting, disabledSupporting, errorSupporting,
                    focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix,
                    focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix
            );
            // Stores the new set on the scheme before returning it, so the next call takes the
            // cached path.
            colorScheme.fieldColors = newColors;
            composer.endGroup(false);
            return newColors;
        }
        // Reuse path: an empty group keeps the group structure the same as on the other paths.
        composer.startReplaceGroup(-1788515437);
        composer.endGroup(false);
        return colors;
    }

    /**
     * Draws a field container: a border whose color and width follow enabled, selected and the
     * interaction state, over a background filled with an animated container color drawn with
     * shape. changed carries the caller's per-parameter change bits. defaults marks the optional
     * parameters that take defaults: value 8 for modifier, 0x40 for selectedBorderWidth and 0x80
     * for enabledBorderWidth.
     */
    public void container(boolean enabled, boolean selected, Interaction interaction, Modifier2 modifier, FieldColors colors, Shape shape, float selectedBorderWidth, float enabledBorderWidth, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1035477640);
        // Each parameter owns a three-bit slot, filled with that slot's changed value (enabled 4,
        // selected 32, interaction 256) or its unchanged value (2, 16, 128), then ORed with the
        // caller's changed bits.
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16) | (composer.changed(interaction) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier2 currentModifier;
        // A defaulted modifier gets its whole slot set. When the caller already supplied bits for
        // that slot, the composer is not asked.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int i = dirty | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);
        // A width slot is filled only when the caller left it empty. A defaulted width always
        // counts as unchanged.
        if ((0x180000 & changed) == 0) {
            i |= (defaults & 0x40) == 0 && composer.changed(selectedBorderWidth)
                    ? 1048576
                    : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            i |= (defaults & 0x80) == 0 && composer.changed(enabledBorderWidth)
                    ? 8388608
                    : 4194304;
        }
        // When shouldExecute returns false, the body is skipped and the earlier output is kept.
        // The mask tests every slot in one comparison.
        if (composer.shouldExecute(i & 1, (0x2492493 & i) != 38347922)) {
            composer.startDefaults();
            // If the caller reports known defaults, the passed values are kept and only the
            // defaulted width slots are cleared. Otherwise the defaults are applied here:
            // Modifier.INSTANCE, a selected width of 2.0f and an enabled width of 1.0f.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    i &= ~0x380000;
                }
                i = (defaults & 0x80) != 0 ? i & 0xfe3fffff : i;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    i &= ~0x380000;
                    selectedBorderWidth = 2.0f;
                }
                if ((defaults & 0x80) != 0) {
                    i &= 0xfe3fffff;
                    enabledBorderWidth = 1.0f;
                }
            }
            composer.endDefaults();
            // Passes interaction's slot bits moved down two slots (i >> 6 & 0xe). The collected
            // Boolean drives the pressed styling below.
            boolean pressed = (Boolean) DurationMath.collectFocus(interaction, composer, i >> 6 & 0xe).getValue();
            // Border color priority is disabled, then selected (error indicator), then pressed
            // (focused), else unfocused. For example, enabled, selected and pressed together give
            // errorIndicatorColor.
            long borderColor;
            if (!enabled) {
                borderColor = colors.disabledIndicatorColor;
            } else if (selected) {
                borderColor = colors.errorIndicatorColor;
            } else if (pressed) {
                borderColor = colors.focusedIndicatorColor;
            } else {
                borderColor = colors.unfocusedIndicatorColor;
            }
            FastEffectsKind effects = FastEffectsKind.FastEffects;
            AnimationSpec colorSpec = Composables.motionSpec(effects, composer);
            State colorState;
            // Enabled fields animate toward the new border color; disabled ones switch to it at
            // once through rememberUpdated.
            if (enabled) {
                composer.startReplaceGroup(-1674507999);
                colorState = ColorAnimationKt.animateColor(borderColor, colorSpec, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1674427244);
                colorState = SharedUtils.rememberUpdatedState(new Color(borderColor), composer);
                composer.endGroup(false);
            }
            AnimationSpec widthSpec = Composables.motionSpec(FastEffectsKind.FastSpatial, composer);
            State widthState;
            if (enabled) {
                composer.startReplaceGroup(-1674245832);
                // Pressed widens the border to selectedBorderWidth, otherwise it uses
                // enabledBorderWidth, for example 2.0 versus 1.0 with the defaults. A disabled
                // field holds enabledBorderWidth without animation.
                float targetWidth = pressed ? selectedBorderWidth : enabledBorderWidth;
                AnimationSpec defaultSpec = Animations.DEFAULT_SPEC;
                widthState = Animations.animateValue(new Dp(targetWidth), Modifiers.DP_CONVERTER, widthSpec, null, "DpAnimation", composer, 0, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1674063769);
                widthState = SharedUtils.rememberUpdatedState(new Dp(enabledBorderWidth), composer);
                composer.endGroup(false);
            }
            float borderWidth = ((Dp) widthState.getValue()).value;
            long strokeColor = ((Color) colorState.getValue()).value;
            // Width and color are read from their states and bundled into one BorderSpec, so the
            // border modifier gets a matching pair.
            State strokeState = SharedUtils.rememberUpdatedState(new BorderSpec(borderWidth, new SolidColor(strokeColor)), composer);
            // The container color follows the same priority as the border color, and it is
            // animated even when the field is disabled.
            State containerState = ColorAnimationKt.animateColor(
                    !enabled ? colors.disabledContainerColor
                            : selected ? colors.errorContainerColor
                            : pressed ? colors.focusedContainerColor
                            : colors.unfocusedContainerColor,
                    Composables.motionSpec(effects, composer), composer);
            BorderSpec stroke = (BorderSpec) strokeState.getValue();
            float width = stroke.width;
            SolidColor brush = stroke.brush;
            Modifier2 bordered = currentModifier.then(new BorderModifier(width, brush, shape));
            // The drawer gets containerState's value through a property reference rather than a
            // captured color. It therefore reads the state whenever it calls the provider, not the
            // value seen during this composition.
            ValueReference containerReference = new ValueReference(containerState, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 1);
            ValueProvider containerProvider = new ValueProvider(containerReference);
            BoxLayout.layout(Modifiers.drawWith(bordered, new ShapeDrawer(shape, containerProvider, (byte) 26)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope sr = composer.endRestartGroup();
        // A non-null scope means the composer may re-run this method. The lambda captures the
        // resolved modifier and widths together with the original changed and defaults.
        if (sr != null) {
            sr.updateBlock = new ScopeLambda(this, enabled, selected, interaction, currentModifier, colors, shape, selectedBorderWidth, enabledBorderWidth, changed, defaults);
        }
    }

    @Override
    public Density getDensity() {
        return DENSITY;
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        switch (this.kind) {
            case 20: return false;
            default: return first == second;
        }
    }

    @Override
    public long packedSize() {
        return 9205357640488583168L;
    }

    @Override
    public void error(String message, Throwable error) {
    }

    @Override
    public void info(String message) {
    }

    /**
     * Prepares a text field's decoration in five steps. It collects change bits for every
     * parameter, defaults padding to 16 on all four sides, and filters text through
     * transformation. It then wraps the label into a composable lambda and passes everything, with
     * the container lambda, to Composables.decorationLayout.
     */
    public void decorationBox(String text, ContentSlot innerField, boolean enabled, boolean singleLine, TextTransformation transformation, Interaction interaction, boolean isError, ContentSlot label, ContentSlot supporting, FieldColors colors, Padding padding, ContentLambda container, Composer composer, int changed) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        // As in container, a slot is filled from the composer only when the caller left it empty.
        // innerField and label are checked with changedInstance rather than changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(innerField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // These two values are reused below as the unchanged bits for supporting and colors in the
        // second flag word, dirty1.
        int unchangedSingleLine = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(singleLine) ? 2048 : 1024;
        }
        int unchangedTransformation = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(transformation) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interaction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        // dirty1 holds the slots that do not fit in the first word. Three of them come from asking
        // about null, and the rest are fixed bits.
        int dirty1 = 0xd80000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16) | (composer.changedInstance(null) ? 256 : 128)
                | (composer.changedInstance(supporting) ? 2048 : unchangedSingleLine) | (composer.changed(colors) ? 16384 : unchangedTransformation) | 0x10000;
        Padding currentPadding;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            composer.startDefaults();
            int flags;
            // A known-defaults skip keeps the caller's padding; otherwise padding becomes 16 on
            // every side.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty1 & ~0x70000;
                currentPadding = padding;
            } else {
                currentPadding = new FixedPadding(16.0f, 16.0f, 16.0f, 16.0f);
                flags = dirty1 & ~0x70000;
            }
            composer.endDefaults();
            // The filtered text is recomputed only when the text slot or the transformation slot
            // reads as changed, or on first use (Sentinels.EMPTY). For example, a new character
            // re-filters, while a recomposition with the same text and transformation reuses the
            // cached TransformedText.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.EMPTY) {
                remembered = transformation.filter(new Text(text));
                composer.updateRememberedValue(remembered);
            }
            // The layout receives the transformed string, not the raw text.
            String shown = ((TransformedText) remembered).text.content;
            InnerSlot inner = new InnerSlot();
            ContentLambda labelContent;
            // A missing label stays null, so the layout gets no label content. A replace group is
            // opened on both branches so they match.
            if (label == null) {
                composer.startReplaceGroup(1927058812);
                composer.endGroup(false);
                labelContent = null;
            } else {
                composer.startReplaceGroup(1927058813);
                labelContent = ComposeFactory.lambda(-1459717586, new SlotWrapper(label, (byte) 1), composer);
                composer.endGroup(false);
            }
            // Re-pack the change flags into the layout's parameter order.
            int shifted = dirty >> 9;
            int shiftedFlags = flags << 21;
            Composables.decorationLayout(shown, innerField, inner, labelContent, supporting, singleLine, enabled, isError, interaction, currentPadding, colors, container, composer,
                    dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shiftedFlags & 0x1c00000 | shiftedFlags & 0xe000000
                    | shiftedFlags & 0x70000000,
                    shifted & 0x1c00 | (flags >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380) | dirty >> 3 & 0xe000 | flags << 6 & 0x380000
                    | 0xc00000);
        } else {
            composer.skipToGroupEnd();
            currentPadding = padding;
        }
        RestartScope sr = composer.endRestartGroup();
        // The restart lambda receives the resolved padding along with the original changed bits.
        if (sr != null) {
            sr.updateBlock = new ChipLambda(this, text, innerField, enabled, singleLine, transformation, interaction, isError, label, supporting, colors, currentPadding, container, changed);
        }
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_DIRECTION;
    }

    @Override
    public String toString() {
        // Only kinds 20 and 26 have names; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 20: return "NeverEqualPolicy";
            case 26: return "ReferentialEqualityPolicy";
            default: return super.toString();
        }
    }
}
