/*
 * Builds an account-screen top bar through composer calls. defaultTopBar fills in defaults for the
 * icon, actions, window insets, colours, modifier and height, then calls topBar. topBar packs
 * per-argument change bits and hands every argument, wrapped in a TopAppBarArgs, to the nr read through
 * sectionStyle. topBarLayout emits one layout node driven by an TopAppBarMeasurePolicy built from heightSource and
 * height, with three tagged child boxes for the navigation icon, the title and the actions. Each
 * entry point encodes arguments as two-bit slots in int flag words. Each then ends by storing a
 * capture of its own arguments on the scope from composer.endRestartGroup(), when that scope is non-null.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class AccountScreens {
    /**
     * Built once in the static block from TopBarLocalDefaults((byte) 12) and read back through composer.j inside
     * topBar.
     */
    public static final LocalProvider sectionStyle;
    /**
     * Used as the padding for all three child boxes in topBarLayout.
     */
    public static final float iconSize;
    public static final float iconSpacing;

    static {
        // The objects built on the lines below that are not assigned to fields are created and
        // then dropped.
        TopBarLocalDefaults sectionDefault = new TopBarLocalDefaults((byte) 12);
        sectionStyle = new LocalProvider(sectionDefault, (byte) 0);
        TopBarLocalDefaults secondDefault = new TopBarLocalDefaults((byte) 13);
        new ProvidableCompositionLocal(secondDefault);
        new CubicBezierEasing(0.8F, 0.0F, 0.8F, 0.15F);
        iconSize = 4;
        iconSpacing = 12;
    }

    /**
     * Fills both flag words and then, if composer.N agrees, passes every argument as one TopAppBarArgs to
     * the nr read via sectionStyle. The capture stored at the end holds the caller's original
     * changed and changed1, not the computed flags.
     */
    public static final void topBar(ChainableModifier modifier, ComposableBlock title, TextStyle titleStyle, TextStyle secondStyle, Function2 navigationIcon, MaterialSlotLambda actions, float height, InsetsProvider windowInsets, TopAppBarColors colors, Composer composer, int changed, int changed1) {
        HorizontalAlignment alignment = NodeCompanionValues.START;
        composer.startRestartGroup(-2033800111);
        // Compose change flags: two bits per parameter
        int flags;
        // A slot the caller left at zero is filled from the composer's answer: the higher bit (4,
        // 32, 256 and so on) when the call returns true, the lower bit (2, 16, 128 and so on) when
        // it returns false. A non-zero slot is kept as given.
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(titleStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changed(null) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changed(secondStyle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composer.changed(alignment) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            flags |= composer.changed(navigationIcon) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            flags |= composer.changed(actions) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            flags |= composer.changed(height) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            flags |= composer.changed(windowInsets) ? 536870912 : 268435456;
        }
        // The second word covers only colors and one further slot, using the same two-bit layout
        // starting at bit 1.
        int flags1;
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composer.changed(colors) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            flags1 |= composer.changed(null) ? 32 : 16;
        }
        // The mask picks bit 0 plus the lower bit of every slot, so the comparison is false only
        // when bit 0 is clear and every slot holds its lower bit. For example, a modifier slot of
        // 4 with bit 1 clear makes the argument true. The mask 19 does the same for the two slots
        // of the second word.
        if (composer.shouldExecute(flags & 1, (306783379 & flags) != 306783378 || (flags1 & 19) != 18)) {
            ((TopAppBarRenderer) composer.consume(sectionStyle)).a(new TopAppBarArgs(modifier, title, titleStyle, secondStyle, navigationIcon, actions, height, windowInsets, colors), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TopBarRestartLambda(modifier, title, titleStyle, secondStyle, navigationIcon, actions, height, windowInsets, colors, changed, changed1);
        }
    }

    /**
     * Bit 4 of defaults marks navigationIcon as not supplied, and only that argument looks at
     * defaults. Slot 1 is always forced to 48, and fixed bits are ORed in for the remaining slots.
     */
    public static final void defaultTopBar(ComposableBlock title, ChainableModifier modifier, Function2 navigationIcon, MaterialSlotLambda actions, float height, InsetsProvider windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1784421840);
        int flags = changed | 48;
        int navigationDefault = defaults & 4;
        if (navigationDefault != 0) {
            flags |= 432;
        } else if ((changed & 384) == 0) {
            flags |= composer.changed(navigationIcon) ? 256 : 128;
        }
        int allFlags = flags | 0xc96c00;
        int callFlags = allFlags;
        if (composer.shouldExecute(allFlags & 1, (allFlags & 4793491) != 4793490)) {
            composer.startDefaults();
            // In this branch actions, window insets, colors, modifier and height are always
            // replaced below, whatever the caller passed. navigationIcon is replaced only when its
            // defaults bit is set.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (navigationDefault != 0) {
                    navigationIcon = TopAppBarEmptySlots.EMPTY_NAVIGATION_ICON;
                }
                actions = TopAppBarEmptySlots.EMPTY_ACTIONS;
                WeakHashMap weakCache = WindowInsetsHolder.holdersByView;
                // The insets are two values from ThreadIdAndInsets.currentWindowInsets(composer), combined into an UnionInsets and wrapped
                // with the constant 31.
                FixedIntInsets first = ThreadIdAndInsets.currentWindowInsets(composer).systemBars;
                FixedIntInsets second = ThreadIdAndInsets.currentWindowInsets(composer).displayCutout;
                UnionInsets combined = new UnionInsets(first, second);
                windowInsets = new LimitInsets(combined, 15 | 16);
                TokenColorScheme scheme = (TokenColorScheme) composer.consume(ColorSchemeKt.LOCAL_COLOR_SCHEME);
                TopAppBarColors cachedColors = scheme.topAppBarColors;
                // The colour set is built once from six ColorSchemeKt.colorForToken lookups and stored in the scheme's a0
                // field. Later calls that get the same scheme reuse it without rebuilding.
                if (cachedColors == null) {
                    cachedColors = new TopAppBarColors(ColorSchemeKt.colorForToken(scheme, ColorShapeHelpers.TOP_BAR_CONTAINER_COLOR), ColorSchemeKt.colorForToken(scheme, ColorShapeHelpers.TOP_BAR_SCROLLED_CONTAINER_COLOR), ColorSchemeKt.colorForToken(scheme, ColorShapeHelpers.TOP_BAR_NAVIGATION_ICON_COLOR), ColorSchemeKt.colorForToken(scheme, ColorShapeHelpers.TOP_BAR_TITLE_COLOR), ColorSchemeKt.colorForToken(scheme, ColorShapeHelpers.TOP_BAR_ACTION_ICON_COLOR), ColorSchemeKt.colorForToken(scheme, ColorShapeHelpers.TOP_BAR_SUBTITLE_COLOR));
                    scheme.topAppBarColors = cachedColors;
                }
                colors = cachedColors;
                // Clears bits 16 to 21. Bits 7 to 9, which hold the navigation icon slot, are left
                // untouched and forwarded below.
                callFlags &= ~0x3f0000;
                modifier = ModifierCompanion.INSTANCE;
                height = 64;
            } else {
                composer.skipToGroupEnd();
                callFlags &= ~0x3f0000;
            }
            composer.endDefaults();
            // Shifting left by 12 and masking with 0x380000 moves bits 7 to 9 into bits 19 to 21.
            // For example, 256 (icon slot, higher bit) becomes 1048576, which is the navigation
            // slot topBar reads. The height falls back to 64 unless DpOperations.isEqual matches it against
            // neither NaN nor positive infinity.
            topBar(modifier, title, MaterialTypography.a(ListAndLayoutIdHelpers.TITLE_LARGE, composer), TextStyle.DEFAULT, navigationIcon, actions, !DpOperations.isEqual(height, Float.NaN) && !DpOperations.isEqual(height, Float.POSITIVE_INFINITY) ? height : 64, windowInsets, colors, composer, 0xc36c36 | ((callFlags << 12) & 0x380000), 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DefaultTopBarRestartLambda(title, modifier, navigationIcon, actions, height, windowInsets, colors, changed, defaults);
        }
    }

    /**
     * Unlike topBar, the caller's changed bits are ORed in without checking for empty slots.
     * flags1 starts from a fixed pattern plus the alignment, navigationIcon and height slots.
     */
    public static final void topBarLayout(ChainableModifier modifier, TopAppBarState heightSource, long navigationIconColor, long titleColor, long secondaryColor, long actionIconColor, ComposableBlock title, TextStyle titleStyle, TextStyle secondStyle, Function0 titleTransform, Function2 navigationIcon, ComposableBlock actions, float height, Composer composer, int changed) {
        HorizontalAlignment alignment = NodeCompanionValues.START;
        composer.startRestartGroup(126395868);
        int flags = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(heightSource) ? 32 : 16) | (composer.changed(navigationIconColor) ? 256 : 128) | (composer.changed(titleColor) ? 2048 : 1024) | (composer.changed(secondaryColor) ? 16384 : 8192) | (composer.changed(actionIconColor) ? 131072 : 65536) | (composer.changed(title) ? 1048576 : 524288) | (composer.changed(titleStyle) ? 8388608 : 4194304) | (composer.changed(null) ? 67108864 : 33554432) | (composer.changed(secondStyle) ? 536870912 : 268435456);
        int flags1 = 0x186c36 | (composer.changed(alignment) ? 256 : 128) | (composer.changed(navigationIcon) ? 131072 : 65536) | (composer.changed(height) ? 8388608 : 4194304);
        if (composer.shouldExecute(flags & 1, (flags & 306783379) != 306783378 || (flags1 & 4793491) != 4793490)) {
            // The cached layout must be rebuilt when the heightSource slot is 32, the alignment
            // slot is 256 or the height slot is 8388608, i.e. any of them holds its higher bit.
            int invalid = ((flags & 112) != 32 ? 0 : 1) | ((flags1 & 896) == 256 ? 1 : 0) | ((flags1 & 29360128) == 8388608 ? 1 : 0);
            Object cachedLayout = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            // When the slot holds zl.a there is no stored layout yet, so one is created and stored
            // even if nothing is flagged.
            if (invalid != 0 || cachedLayout == empty) {
                cachedLayout = new TopAppBarMeasurePolicy(heightSource, height);
                composer.updateRememberedValue(cachedLayout);
            }
            TopAppBarMeasurePolicy layout = (TopAppBarMeasurePolicy) cachedLayout;
            int hash = ComposeUtils.compositeKeyHash(composer);
            CompositionLocalMap locals = composer.currentLocalMap();
            ChainableModifier materialized = LayoutModifierHelpers.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 factory = LayoutNode.FACTORY;
            // The same node sequence repeats for each child box: hash, locals and modifier are
            // read, k(factory) runs when composer.inserting is true and h0 otherwise, then the layout,
            // locals, hash and modifier setters are applied in that order.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodePropertySetter setLayout = NodeCompanionValues.SET_MEASURE_POLICY;
            Updater.set(setLayout, composer, layout);
            NodePropertySetter setLocals = NodeCompanionValues.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, composer, locals);
            NodePropertySetter setHash = NodeCompanionValues.SET_COMPOSITE_KEY_HASH;
            // The hash setter runs only when composer.inserting is true or the stored value differs from
            // this hash.
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                ComposeHelpers.setCompositeKeyHash(hash, composer, hash, setHash);
            }
            NodePropertySetter setModifier = NodeCompanionValues.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ChainableModifier navigationTagged = ListAndLayoutIdHelpers.layoutId(base, "navigationIcon");
            float padding = iconSize;
            // The navigation box and the actions box both get iconSize as padding, but it is
            // passed in the first and third offset positions respectively, with different trailing
            // masks.
            ChainableModifier navigationModifier = LayoutModifierHelpers.paddingStartTopEnd(navigationTagged, padding, 0.0f, 0.0f, 14);
            BiasAlignment boxAlignment = NodeCompanionValues.TOP_START;
            NodeMeasurePolicy navigationBox = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int navigationHash = ComposeUtils.compositeKeyHash(composer);
            CompositionLocalMap navigationLocals = composer.currentLocalMap();
            ChainableModifier navigationMaterialized = LayoutModifierHelpers.materializeModifier(composer, navigationModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setLayout, composer, navigationBox);
            Updater.set(setLocals, composer, navigationLocals);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(navigationHash))) {
                ComposeHelpers.setCompositeKeyHash(navigationHash, composer, navigationHash, setHash);
            }
            Updater.set(setModifier, composer, navigationMaterialized);
            LocalProvider contentColor = ContentColorKt.LOCAL_CONTENT_COLOR;
            // Shifting flags1 right by 12 and masking with 112 moves the navigationIcon slot from
            // bits 16 to 17 into bits 4 to 5; for example 131072 becomes 32. The constant 8 is
            // ORed on top.
            ComposeLibraryFunctions.compositionLocalProvider(contentColor.provides(new BoxedColor(navigationIconColor)), navigationIcon, composer, ((flags1 >> 12) & 112) | 8);
            composer.endGroup(true);
            composer.startReplaceGroup(-1359701523);
            ChainableModifier titleModifier = LayoutModifierHelpers.symmetricPadding(ListAndLayoutIdHelpers.layoutId(base, "title"), padding, 0.0f, 2);
            composer.startReplaceGroup(510340109);
            composer.endGroup(false);
            ChainableModifier titleCombined = titleModifier.c(base);
            Object cachedTransform = composer.rememberedValue();
            // The title transform wrapper is created only when the slot holds zl.a. Later passes
            // reuse it even if titleTransform has changed.
            if (cachedTransform == empty) {
                cachedTransform = new TitleLayerBlock(titleTransform, (byte) 0);
                composer.updateRememberedValue(cachedTransform);
            }
            ChainableModifier titleLayer = ComposeLibraryFunctions.graphicsLayer(titleCombined, (Function1) cachedTransform);
            NodeMeasurePolicy titleBox = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int titleHash = ComposeUtils.compositeKeyHash(composer);
            CompositionLocalMap titleLocals = composer.currentLocalMap();
            ChainableModifier titleMaterialized = LayoutModifierHelpers.materializeModifier(composer, titleLayer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setLayout, composer, titleBox);
            Updater.set(setLocals, composer, titleLocals);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(titleHash))) {
                ComposeHelpers.setCompositeKeyHash(titleHash, composer, titleHash, setHash);
            }
            Updater.set(setModifier, composer, titleMaterialized);
            // Moves three slots into the callee's layout. titleColor goes from 1024/2048 to 2/4,
            // titleStyle from 4194304/8388608 to 16/32, and title from 524288/1048576 to 128/256.
            SipHeaderParams.provideContentColorTextStyle(titleColor, titleStyle, title, composer, ((flags >> 9) & 14) | ((flags >> 18) & 112) | ((flags >> 12) & 896));
            composer.endGroup(true);
            composer.endGroup(false);
            ChainableModifier actionsModifier = LayoutModifierHelpers.paddingStartTopEnd(ListAndLayoutIdHelpers.layoutId(base, "actionIcons"), 0.0f, 0.0f, padding, 11);
            NodeMeasurePolicy actionsBox = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int actionsHash = ComposeUtils.compositeKeyHash(composer);
            CompositionLocalMap actionsLocals = composer.currentLocalMap();
            ChainableModifier actionsMaterialized = LayoutModifierHelpers.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setLayout, composer, actionsBox);
            Updater.set(setLocals, composer, actionsLocals);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(actionsHash))) {
                ComposeHelpers.setCompositeKeyHash(actionsHash, composer, actionsHash, setHash);
            }
            Updater.set(setModifier, composer, actionsMaterialized);
            ComposeLibraryFunctions.compositionLocalProvider(contentColor.provides(new BoxedColor(actionIconColor)), actions, composer, 56);
            // Each child box is followed by composer.endGroup(true). The second call here pairs with the
            // outer node, so these calls must stay in the order the nodes were started.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TopBarLayoutRestartLambda(modifier, heightSource, navigationIconColor, titleColor, secondaryColor, actionIconColor, title, titleStyle, secondStyle, titleTransform, navigationIcon, actions, height, changed);
        }
    }
}
