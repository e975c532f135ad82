/*
 * Draws a switch as two nested layout nodes: an outer track box with a border and background, and
 * an inner thumb box with the thumb element, a ripple indication and the thumb color.
 * SwitchRowWithColors resolves the default colors, which are cached on ThemeColors. It also
 * remembers one InteractionState, adds toggle behavior when a callback is given, and fixes the
 * size to the track dimensions before handing everything to SwitchRowContent. Both functions keep
 * per-argument change bits in an int flag word and skip their body when the composer allows it.
 * Each also registers a restart lambda so the composer can rerun it with the same arguments.
 */
package unnamed;

/**
 * Switch drawn as a bordered track box that holds a thumb box.
 */
public abstract class SwitchRow {

    /**
     * The padding constants are aliases of ComposeFactory tokens; trackPaddingEnd and
     * trackPaddingBottom serve below as the fixed width and height of the whole switch.
     */
    public static final float trackPaddingStart = ComposeFactory.checkedHandleWidth;
    public static final float trackPaddingTop = ComposeFactory.uncheckedHandleWidth;
    public static final float trackPaddingEnd = ComposeFactory.trackWidth;
    public static final float trackPaddingBottom = ComposeFactory.trackHeight;
    /**
     * Half the difference between trackPaddingBottom and trackPaddingStart; for example, 32 and 24
     * give 4.
     */
    public static final float halfTrackSpan = (trackPaddingBottom - trackPaddingStart) / 2f;
    public static final SnapAnimation defaultShape = new SnapAnimation();

    /**
     * The last argument i is the caller's flag word, with a group of bits per argument saying
     * whether the composer already knows that argument changed; groups left at zero are filled in
     * here by asking the composer.
     */
    public static final void SwitchRowWithColors(
            boolean checked,
            Function1 onCheckedChange,
            Modifier2 modifier,
            boolean enabled,
            ColorSet colors,
            Composer swt,
            int i) {
        swt.startRestartGroup(-263339167);
        int i3;
        if ((i & 6) == 0) {
            i3 = (swt.changed(checked) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The bits for checked and onCheckedChange come from i when set, and otherwise from
        // changedBoolean or changedInstance, where a change sets the higher bit (4 rather than 2
        // for checked). The constants ORed in fill the remaining groups without querying.
        int dirty = ((i & 48) == 0 ? i3 | (swt.changedInstance(onCheckedChange) ? 32 : 16) : i3) | 3456;
        if ((i & 24576) == 0) {
            dirty |= swt.changed(enabled) ? 16384 : 8192;
        }
        int dirty2 = ((196608 & i) == 0 ? dirty | 65536 : dirty) | 1572864;
        ColorSet colors2;
        Modifier2 modifier2;
        // The body runs only when shouldExecute allows it, judged from bit 0 and the masked flag
        // bits. Otherwise skipToGroupEnd keeps the earlier output, and the passed modifier and
        // colors are carried into the restart lambda.
        if (swt.shouldExecute(dirty2 & 1, (599187 & dirty2) != 599186)) {
            swt.startDefaults();
            Modifier2 toggle = Modifier.INSTANCE;
            int dirty3;
            // When the defaults can be skipped, the incoming modifier and colors are kept. On a
            // fresh or invalidated run, the passed modifier is kept and the colors fall back to
            // the theme defaults when none are passed.
            if ((i & 1) != 0 && !swt.getDefaultsInvalid()) {
                swt.skipToGroupEnd();
                dirty3 = dirty2 & -458753;
                modifier2 = modifier;
                colors2 = colors;
            } else {
                // Default colors are built once and cached on the theme colors.
                ThemeColors scheme = (ThemeColors) swt.consume(ThemeColorTokens.localColors);
                ColorSet cached = scheme.cachedSwitchColors;
                long surface = scheme.surface;
                long transparent;
                float disabledAlpha;
                // The ColorSet is built only while scheme.cachedSwitchColors is null and is then
                // stored there, so later calls on the same ThemeColors reuse one instance. Each
                // disabled color is a token color given its disabled alpha and composited over the
                // surface color, so the stored values are pre-blended; track and border share
                // disabledTrackOpacity.
                colors2 = colors != null ? colors : cached == null
                        ? (scheme.cachedSwitchColors = new ColorSet(
                                ThemeColorTokens.fromToken(scheme, ComposeFactory.checkedThumbColor),
                                ThemeColorTokens.fromToken(scheme, ComposeFactory.checkedTrackColor),
                                transparent = ColorOps.TRANSPARENT,
                                ThemeColorTokens.fromToken(scheme, ComposeFactory.checkedIconColor),
                                ThemeColorTokens.fromToken(scheme, ComposeFactory.uncheckedThumbColor),
                                ThemeColorTokens.fromToken(scheme, ComposeFactory.uncheckedTrackColor),
                                ThemeColorTokens.fromToken(scheme, ComposeFactory.uncheckedBorderColor),
                                ThemeColorTokens.fromToken(scheme, ComposeFactory.uncheckedIconColor),
                                ColorBlend.compositeOver(ColorOps.withAlpha(ThemeColorTokens.fromToken(scheme, ComposeFactory.disabledCheckedThumbColor), ComposeFactory.disabledCheckedThumbOpacity), surface),
                                ColorBlend.compositeOver(ColorOps.withAlpha(ThemeColorTokens.fromToken(scheme, ComposeFactory.disabledCheckedTrackColor), disabledAlpha = ComposeFactory.disabledTrackOpacity), surface),
                                transparent,
                                ColorBlend.compositeOver(ColorOps.withAlpha(ThemeColorTokens.fromToken(scheme, ComposeFactory.disabledCheckedIconColor), ComposeFactory.disabledCheckedIconOpacity), surface),
                                ColorBlend.compositeOver(ColorOps.withAlpha(ThemeColorTokens.fromToken(scheme, ComposeFactory.disabledUncheckedThumbColor), ComposeFactory.disabledUncheckedThumbOpacity), surface),
                                ColorBlend.compositeOver(ColorOps.withAlpha(ThemeColorTokens.fromToken(scheme, ComposeFactory.disabledUncheckedTrackColor), disabledAlpha), surface),
                                ColorBlend.compositeOver(ColorOps.withAlpha(ThemeColorTokens.fromToken(scheme, ComposeFactory.disabledUncheckedBorderColor), disabledAlpha), surface),
                                ColorBlend.compositeOver(ColorOps.withAlpha(ThemeColorTokens.fromToken(scheme, ComposeFactory.disabledUncheckedIconColor), ComposeFactory.disabledUncheckedIconOpacity), surface)))
                        : cached;
                dirty3 = dirty2 & -458753;
                modifier2 = modifier;
            }
            swt.endDefaults();
            swt.startReplaceGroup(1768604058);
            // The InteractionState is created on the first pass, while the slot holds EMPTY, and
            // then stored, so every recomposition uses the same instance for presses and the
            // ripple. The surrounding replace group must be closed by end(false) before
            // continuing.
            Object K = swt.rememberedValue();
            if (K == Composer.EMPTY) {
                K = new InteractionState();
                swt.updateRememberedValue(K);
            }
            InteractionState interactions = (InteractionState) K;
            swt.endGroup(false);
            // Without a callback, toggle stays the empty Modifier, so the switch gets no click
            // handling or toggle semantics and only displays its state.
            if (onCheckedChange != null) {
                RippleSpec indication = RippleDefaults.SPEC;
                toggle = ComposeUtils.toggleable(checked, interactions, enabled, new SemanticRole(2), onCheckedChange);
            }
            float width;
            float height;
            // Order matters here. The caller's modifier and the toggle come first, the minimum
            // touch size wraps them, and only then is the drawn size fixed to trackPaddingEnd by
            // trackPaddingBottom.
            Modifier2 sized = ModifierFactory.withMinimumTouchSize(modifier2.then(toggle)).then(new SizeConstraint(width = trackPaddingEnd, height = trackPaddingBottom, width, height, false));
            Shape handleShape = ShapeResolver.resolve(ComposeFactory.handleShape, swt);
            // Re-packs the flag bits into SwitchRowContent's layout. The checked bits move up
            // three places (4 becomes 32), and the enabled bits move down six places (16384
            // becomes 256). The modifier group stays zero, so SwitchRowContent checks it itself.
            int shifted = dirty3 << 3;
            SwitchRowContent(sized, checked, enabled, colors2, interactions, handleShape, swt, dirty3 >> 6 & 896 | shifted & 112 | shifted & 57344);
        } else {
            swt.skipToGroupEnd();
            modifier2 = modifier;
            colors2 = colors;
        }
        // The restart lambda captures the resolved modifier and colors plus the original flag
        // word, so rerunning only this scope gets the same inputs.
        RestartScope scope = swt.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda3(checked, onCheckedChange, modifier2, enabled, colors2, i);
        }
    }

    /**
     * Emits the track node and the thumb node nested in it. Its flag word i gives each argument a
     * three-bit group, starting at bit 1 for modifier.
     */
    public static final void SwitchRowContent(
            Modifier2 modifier,
            boolean checked,
            boolean enabled,
            ColorSet colors,
            ScopeProvider locale,
            Shape thumbShape,
            Composer swt,
            int i) {
        swt.startRestartGroup(-670917213);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (swt.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= swt.changed(checked) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= swt.changed(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= swt.changed(colors) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= swt.changedInstance(null) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= swt.changed(locale) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= swt.changed(thumbShape) ? 1048576 : 524288;
        }
        if (swt.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            // Each color uses the same two-level choice: enabled picks the normal or the disabled
            // family, then checked picks within it. For example, enabled false and checked true
            // select disabledCheckedTrackColor.
            long bg = enabled ? checked ? colors.checkedTrackColor : colors.uncheckedTrackColor : checked ? colors.disabledCheckedTrackColor : colors.disabledUncheckedTrackColor;
            long thumbColor = enabled ? checked ? colors.checkedThumbColor : colors.uncheckedThumbColor : checked ? colors.disabledCheckedThumbColor : colors.disabledUncheckedThumbColor;
            Shape trackShape = ShapeResolver.resolve(ComposeFactory.trackShape, swt);
            float radius = ComposeFactory.trackOutlineWidth;
            long borderColor = enabled ? checked ? colors.checkedBorderColor : colors.uncheckedBorderColor : checked ? colors.disabledCheckedBorderColor : colors.disabledUncheckedBorderColor;
            SolidStroke stroke = new SolidStroke(borderColor);
            // The border element is chained before the background, both on trackShape, with
            // trackOutlineWidth as the stroke width.
            Modifier2 trackModifier = BackgroundModifiers.background(modifier.then(new BorderElement(radius, stroke, trackShape)), bg, trackShape);

            // Track box.
            MeasureRule trackPolicy = BoxLayout.measurePolicy(LayoutDefaults.topStart, false);
            // A node is created while the composer is inserting and reused otherwise. The measure
            // policy, locals and modifier are written on every pass, but the composite key hash
            // only on insertion or when it differs from the remembered value.
            int trackHash = ComposeUtils.compositeKeyHash(swt);
            ScopedValues trackLocals = swt.currentLocalMap();
            Modifier2 trackMaterialized = ModifierMaterializer.materialize(swt, trackModifier);
            UiNode.COMPANION.getClass();
            swt.startReusableNode();
            boolean inserting = swt.inserting;
            NodeFactory factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                swt.createNode(factory);
            } else {
                swt.useNode();
            }
            BiCallback setPolicy = LayoutDefaults.setMeasurePolicy;
            NodeUpdater.set(setPolicy, swt, trackPolicy);
            BiCallback setLocals = LayoutDefaults.setLocalMap;
            NodeUpdater.set(setLocals, swt, trackLocals);
            BiCallback setHash = LayoutDefaults.setCompositeKeyHash;
            if (swt.inserting || !Objects2.areEqual(swt.rememberedValue(), trackHash)) {
                NodeHashSupport.setKey(trackHash, swt, trackHash, setHash);
            }
            BiCallback setModifier = LayoutDefaults.setModifier;
            NodeUpdater.set(setModifier, swt, trackMaterialized);

            // Thumb box inside the track.
            Modifier2 thumbModifier = BackgroundModifiers.background(IndicationModifiers.indication(MutableStateFactory.baseModifier().then(new ThumbElement(locale, checked, CallUtils.motionSpec(MotionScheme.FastSpatial, swt))), locale, RippleFactory.create(ComposeFactory.stateLayerSize / 2.0f, 4)), thumbColor, thumbShape);
            // The thumb modifier feeds the interaction state, checked and a FastSpatial motion
            // spec to ThumbElement, uses a ripple of radius stateLayerSize / 2, and paints
            // thumbColor in thumbShape. The thumb box centers its content, while the track box
            // places children top-start.
            MeasureRule thumbPolicy = BoxLayout.measurePolicy(LayoutDefaults.center, false);
            int thumbHash = ComposeUtils.compositeKeyHash(swt);
            ScopedValues thumbLocals = swt.currentLocalMap();
            Modifier2 thumbMaterialized = ModifierMaterializer.materialize(swt, thumbModifier);
            // This node starts before the track node is closed, which makes the thumb a child of
            // the track.
            swt.startReusableNode();
            if (swt.inserting) {
                swt.createNode(factory);
            } else {
                swt.useNode();
            }
            NodeUpdater.set(setPolicy, swt, thumbPolicy);
            NodeUpdater.set(setLocals, swt, thumbLocals);
            if (swt.inserting || !Objects2.areEqual(swt.rememberedValue(), thumbHash)) {
                NodeHashSupport.setKey(thumbHash, swt, thumbHash, setHash);
            }
            NodeUpdater.set(setModifier, swt, thumbMaterialized);
            // Closes an empty replace group, then the thumb node, then the track node; the ends
            // must mirror the starts or the composer's group structure breaks.
            swt.startReplaceGroup(1236071411);
            swt.endGroup(false);
            swt.endGroup(true);
            swt.endGroup(true);
        } else {
            swt.skipToGroupEnd();
        }
        RestartScope scope = swt.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchContentRestart(modifier, checked, enabled, colors, locale, thumbShape, i);
        }
    }
}
