/*
 * Builds a text-field composable from a plain String. It keeps the full field value in remembered
 * state, rebuilds it on each call with the current text while keeping selection and composition,
 * then hands everything to ComposeFactory.render. The static block sets a default size of 40 by 40
 * once, when the class is initialized.
 */
package unnamed;

public abstract class ComposableFrame {
    static {
        FloatPacking.pack(40.0f, 40.0f);
    }

    public static final void render(
            String text,
            Function1 action,
            ChainableModifier modifier,
            boolean enabled,
            FieldTextStyle textStyle,
            KeyboardOptions keyboardOptions,
            KeyboardActions imeOptions,
            boolean singleLine,
            int minLines,
            int maxLines,
            FieldTransform transform,
            Function1 onLayout,
            ContentScaleStrategy contentScaleStrategy,
            CursorBrush typography,
            ComposableBlock composableLambda,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(2026950908);

        // change flags of the parameters, two bits each
        int mask = changed
                | (composer.changed(text) ? 4 : 2)
                | (composer.changed(action) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128)
                | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changed(false) ? 16384 : 8192)
                | (composer.changed(textStyle) ? 131072 : 65536)
                | (composer.changed(keyboardOptions) ? 1048576 : 524288)
                | (composer.changed(imeOptions) ? 8388608 : 4194304)
                | (composer.changed(singleLine) ? 67108864 : 33554432)
                | (composer.changed(minLines) ? 536870912 : 268435456);

        // The second mask holds the remaining parameters. Fixed bits such as 0x180 and 0x30000
        // stand for arguments that are never compared.
        int mask2 = 0x30000
                | (composer.changed(maxLines) ? 4 : 2)
                | (composer.changed(transform) ? 32 : 16)
                | 0x180
                | (composer.changed(contentScaleStrategy) ? 2048 : 1024)
                | (composer.changed(typography) ? 16384 : 8192);

        Function1 layoutCallback;

        // The second argument is false only when every compared slot in both masks holds its
        // unchanged value and bit 0 of changed is clear.
        if (composer.shouldExecute(mask & 1, (0x12492493 & mask) != 306783378 || (mask2 & 0x12493) != 74898)) {
            composer.startDefaults();

            Object empty = Composer.EMPTY;

            // When bit 0 of changed is set and x returns false, the caller's onLayout is used.
            // Otherwise a single DefaultCallbacks is stored and reused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                layoutCallback = onLayout;
            } else {
                Object remembered = composer.rememberedValue();

                if (remembered == empty) {
                    remembered = new DefaultCallbacks((byte) 19);
                    composer.updateRememberedValue(remembered);
                }

                layoutCallback = (Function1) remembered;
            }

            composer.endDefaults();

            Object next = composer.rememberedValue();

            // The field state is created once with the initial text. Later calls read its
            // selection and composition back out of it.
            if (next == empty) {
                next = NodeRenderer.mutableStateOf(new TextFieldValue(text, 0L, 6));
                composer.updateRememberedValue(next);
            }

            ComposeState fieldState = (ComposeState) next;
            TextFieldValue currentValue = (TextFieldValue) fieldState.getValue();
            long selection = currentValue.b;
            TextRange compositionText = currentValue.c;

            Text text2 = new Text(text);
            // The current text is combined with the stored selection and composition, so outside
            // text changes do not reset the cursor.
            TextFieldValue next2 = new TextFieldValue(text2, selection, compositionText);

            boolean changedInvalidated = composer.changed(next2);

            Object obj2 = composer.rememberedValue();

            // The effect task is rebuilt when f reports next2 as changed or when no value is
            // stored yet.
            if (changedInvalidated || obj2 == empty) {
                obj2 = new DeferredTask(next2, fieldState, (byte) 8);
                composer.updateRememberedValue(obj2);
            }

            Preconditions.runEffect((Function0) obj2, composer);

            // True when the text slot holds the changed value 4, in which case the text state
            // below is recreated from the new text.
            boolean changedText = (mask & 0xe) == 4;

            Object delegated = composer.rememberedValue();

            if (changedText || delegated == empty) {
                delegated = NodeRenderer.mutableStateOf(text);
                composer.updateRememberedValue(delegated);
            }

            ComposeState textState = (ComposeState) delegated;

            keyboardOptions.getClass();

            int keyboardTypeValue = keyboardOptions.a;
            KeyboardType keyboardType = new KeyboardType(keyboardTypeValue);

            // A keyboard value of 0 means no keyboard type, so the action type falls back to 1.
            // For example, a value of 3 gives an action type of 3.
            if (keyboardTypeValue == 0) {
                keyboardType = null;
            }

            int actionType = keyboardType != null ? keyboardType.a : 1;

            Origin origin = Origin.DEFAULT;

            ImeConfig imeOptions2 = new ImeConfig(singleLine, 0, true, actionType, 1, origin);

            boolean isMultiline = !singleLine;

            int minLines2 = singleLine ? 1 : maxLines;
            int maxLines2 = singleLine ? 1 : minLines;

            // The value-change lambda is rebuilt when action's slot is marked changed or when f
            // reports textState as changed.
            boolean changedState = (mask & 0x70) == 32 | composer.changed(textState);

            Object item = composer.rememberedValue();

            if (changedState || item == empty) {
                item = new ContentLambda(action, fieldState, textState, (byte) 2);
                composer.updateRememberedValue(item);
            }

            Function1 valueChange = (Function1) item;

            // Shifting the second mask by 9 moves its slots into the positions
            // ComposeFactory.render expects in its own flags.
            int shifted = mask2 << 9;

            ComposeFactory.render(
                    next2,
                    valueChange,
                    modifier,
                    textStyle,
                    transform,
                    layoutCallback,
                    contentScaleStrategy,
                    typography,
                    isMultiline,
                    maxLines2,
                    minLines2,
                    imeOptions2,
                    imeOptions,
                    enabled,
                    composableLambda,
                    composer,
                    mask & 0x380 | mask >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    mask >> 15 & 0x380 | mask & 0x1c00 | mask & 0xe000 | 0x30000
            );
        } else {
            composer.skipToGroupEnd();
            layoutCallback = onLayout;
        }

        RestartScope scopeUpdate = composer.endRestartGroup();

        // When r returns a scope, it receives a FrameUpdate holding every argument and the
        // original changed flags, with layoutCallback in place of onLayout.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new FrameUpdate(text, action, modifier, enabled, textStyle, keyboardOptions, imeOptions,
                    singleLine, minLines, maxLines, transform, layoutCallback, contentScaleStrategy, typography,
                    composableLambda, changed);
        }
    }
}
