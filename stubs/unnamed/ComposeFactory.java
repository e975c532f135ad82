/*
 * Stand-in for Compose pieces under one compiled name: spring(), rememberComposableLambda,
 * Material3's Button and TextButton, BasicTextField's core, and the Material3 Switch tokens
 * (sizes in dp, colour roles, opacities, shapes).
 */
package unnamed;

public final class ComposeFactory {
    public static final float checkedHandleWidth = 24.0f;
    public static final float uncheckedHandleWidth = 16.0f;
    public static final float trackWidth = 52.0f;
    public static final float trackHeight = 32.0f;
    public static final float trackOutlineWidth = 2.0f;
    public static final float stateLayerSize = 40.0f;
    public static final Object handleShape = "CornerFull";
    public static final Object trackShape = "CornerFull";
    public static final ColorToken checkedThumbColor = ColorToken.ON_PRIMARY;
    public static final ColorToken checkedTrackColor = ColorToken.PRIMARY;
    public static final ColorToken checkedIconColor = ColorToken.ON_PRIMARY_CONTAINER;
    public static final ColorToken uncheckedThumbColor = ColorToken.OUTLINE;
    public static final ColorToken uncheckedTrackColor = ColorToken.SURFACE_CONTAINER_HIGHEST;
    public static final ColorToken uncheckedBorderColor = ColorToken.OUTLINE;
    public static final ColorToken uncheckedIconColor = ColorToken.SURFACE_CONTAINER_HIGHEST;
    public static final ColorToken disabledCheckedThumbColor = ColorToken.SURFACE;
    public static final float disabledCheckedThumbOpacity = 1.0f;
    public static final ColorToken disabledCheckedTrackColor = ColorToken.ON_SURFACE;
    public static final float disabledTrackOpacity = 0.12f;
    public static final ColorToken disabledCheckedIconColor = ColorToken.ON_SURFACE;
    public static final float disabledCheckedIconOpacity = 0.38f;
    public static final ColorToken disabledUncheckedThumbColor = ColorToken.ON_SURFACE;
    public static final float disabledUncheckedThumbOpacity = 0.38f;
    public static final ColorToken disabledUncheckedTrackColor = ColorToken.SURFACE_CONTAINER_HIGHEST;
    public static final ColorToken disabledUncheckedBorderColor = ColorToken.ON_SURFACE;
    public static final ColorToken disabledUncheckedIconColor = ColorToken.SURFACE_CONTAINER_HIGHEST;
    public static final float disabledUncheckedIconOpacity = 0.38f;

    private ComposeFactory() {
    }

    /** spring$default: bit 1 keeps damping ratio 1, bit 2 stiffness 1500, bit 4 no visibility threshold. */
    public static SpringConfig spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringConfig((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** rememberComposableLambda. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposeLibraryFunctions.rememberComposableLambda(key, block, composer);
    }

    /** rememberComposableLambda, kept in the text field decoration's slot type. */
    public static ContentLambda lambda(int key, Object block, Composer composer) {
        return new ContentLambda(ComposeLibraryFunctions.rememberComposableLambda(key, block, composer), null, null, (byte) 0);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void d(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonSupport.Button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonSupport.Button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /**
     * BasicTextField's core: the decoration box around an EditText that shows value's text and hands
     * each edit to onValueChange as a new value with the cursor at its end.
     */
    public static void render(TextFieldValue value, Function1 onValueChange, Object modifier, Object textStyle, Object transform,
            Function1 onTextLayout, Object interactionSource, Object cursorBrush, boolean softWrap, int maxLines,
            int minLines, Object imeOptions, Object keyboardActions, boolean enabled, ComposableBlock decorationBox,
            Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(-1310301);
        Function2 innerField = (c, ignored) -> {
            TextFields.field((Composer) c, null, value.text.e, text -> {
                long cursor = ((String) text).length();
                return onValueChange.invoke(new TextFieldValue((String) text, cursor << 32 | cursor, 4));
            }, 0, false, enabled);
            return Unit.INSTANCE;
        };
        if (decorationBox != null) {
            decorationBox.invoke(innerField, composer, 6);
        } else {
            innerField.invoke(composer, 0);
        }
        composer.endGroup(false);
    }
}
