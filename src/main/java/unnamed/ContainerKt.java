/*
 * Composable UI pieces that share one colors value zn. Panel draws a container with a 4-unit
 * rounded shape, background colors.a and an optional shadow, then runs its content inside.
 * PanelDefault fills in a default modifier and DefaultColors before calling Panel. LabeledSwitch
 * lays out a clickable row with an optional icon box and a text whose colors follow the checked
 * state. Each function records for each parameter whether the composer's check saw a change, may
 * skip its body when none changed, and finally stores an object holding its original arguments on
 * the scope returned by r().
 */
package unnamed;

public abstract class ContainerKt {
    public static final SwitchRowColors DefaultColors;

    static {
        LocalProvider palette = SwitchPanelContentColor.LOCAL_CONTENT_COLOR;
        long contentColor;
        // Slot a gets hj.c, slots b and c get hj.b, and slots d and e get hj.b(hj.b, 0.38F).
        // LabeledSwitch reads b and c when checked and d and e when unchecked.
        DefaultColors = new SwitchRowColors(BoxedColor.c, contentColor = BoxedColor.b, contentColor, BoxedColor.b(contentColor, 0.38F), BoxedColor.b(contentColor, 0.38F));
    }

    /**
     * Each parameter has a 3-bit field in $changed: colors at 2-4, modifier at 16-32, content at
     * 128-256. A field left at zero by the caller is filled in from the composer's check.
     */
    public static final void Panel(
            final SwitchRowColors colors,
            final ChainableModifier modifier,
            final ComposableBlock content,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(-527864079);
        int $dirty = $changed;

        if (($changed & 6) == 0) {
            if ($composer.changed(colors)) {
                $dirty |= 4;
            } else {
                $dirty |= 2;
            }
        }

        if (($changed & 48) == 0) {
            if ($composer.changed(modifier)) {
                $dirty |= 32;
            } else {
                $dirty |= 16;
            }
        }

        if (($changed & 384) == 0) {
            if ($composer.changed(content)) {
                $dirty |= 256;
            } else {
                $dirty |= 128;
            }
        }

        // Bits 2, 16 and 128 are the ones set when a check returns false. The condition is false
        // only when all three are set and bit 1 is clear, for example $dirty = 146, and N also
        // receives bit 1.
        if ($composer.shouldExecute(
                $dirty & 1,
                ($dirty & 147) != 146
        )) {
            final VerticalAlignment alignment = SwitchRowTokens.VERTICAL_ALIGNMENT;
            final RoundedCornerShape shape = RoundedCornerShapeKt.roundedCornerShape(4.0F);
            final boolean clip;
            // The shadow modifier ShadowGraphicsLayerElement is added only when DpOperations.compare(3, 0) is positive, since clip is set
            // exactly in that case.
            if (DpOperations.a(3.0F, 0.0F) > 0) {
                clip = true;
            } else {
                clip = false;
            }
            long shadowColor = GraphicsLayerScopeKt.DEFAULT_SHADOW_COLOR;
            ChainableModifier columnModifier = ComposeLibraryFunctions.verticalScroll(LayoutModifierHelpers.symmetricPadding(IntrinsicKt.height(ListItemTokensAndHelpers.background(DpOperations.a(3.0F, 0.0F) <= 0 && !clip
                    ? modifier
                    : modifier.c(new ShadowGraphicsLayerElement(shape, clip, shadowColor, shadowColor)), colors.containerColor, ColorShapeHelpers.RECTANGLE_SHAPE), IntrinsicSize.Max),
                    0.0F, SwitchRowTokens.CONTENT_PADDING, 1), ComposeLibraryFunctions.rememberScrollState($composer));
            int contentFlags = $dirty << 3 & 0x1c00;
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutModifierHelpers.TOP_ARRANGEMENT, $composer, 0);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentLocalMap();
            ChainableModifier materialized = LayoutModifierHelpers.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            // When $composer.inserting is set, a node is created with the factory LayoutNodeModel.CONSTRUCTOR; otherwise h0 is
            // called. Either way, the policy, locals, hash and modifier are then set on it in that
            // order.
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeModel.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            Updater.set(NodeCompanionValues.SET_MEASURE_POLICY, $composer, measurePolicy);
            Updater.set(NodeCompanionValues.SET_COMPOSITION_LOCAL_MAP, $composer, locals);
            Updater.set(NodeCompanionValues.SET_COMPOSITE_KEY_HASH, $composer, hashCode);
            Updater.markChildren($composer);
            Updater.set(NodeCompanionValues.SET_MODIFIER, $composer, materialized);
            // contentFlags moves content's bits from 0x380 up to 0x1c00, and the shift right by 6
            // lands them at 0x70 for the call, with 6 for the first argument. A changed content
            // (256) becomes 2048 and then 32.
            content.invoke(ColumnScopeInstance.INSTANCE, $composer, contentFlags >> 6 & 0x70 | 6);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scopeUpdate$iv = $composer.endRestartGroup();
        if (scopeUpdate$iv != null) {
            // The stored PanelRestartLambda keeps the original $changed, not $dirty.
            scopeUpdate$iv.updateBlock = new PanelRestartLambda(colors, modifier, content, $changed, (byte) 2);
        }
    }

    /**
     * Bit 1 of $default means the modifier was omitted and bit 2 means colors was omitted. An
     * omitted parameter gets both of its bits (6 or 48) and is replaced by its default only inside
     * the body.
     */
    public static final void PanelDefault(
            ChainableModifier modifier,
            SwitchRowColors colors,
            Function1 content,
            Composer $composer,
            int $changed,
            int $default
    ) {
        $composer.startRestartGroup(-625529233);
        int $dirty;
        int modifierDefault = $default & 1;

        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if ($composer.changed(modifier)) {
            $dirty = $changed | 4;
        } else {
            $dirty = $changed | 2;
        }

        int colorsDefault = $default & 2;
        if (colorsDefault != 0) {
            $dirty |= 48;
        } else if ($composer.changed(colors)) {
            $dirty |= 32;
        } else {
            $dirty |= 16;
        }

        // Unlike the other two, content is always checked, and the caller's bits for it are
        // ignored.
        if ($composer.changed(content)) {
            $dirty |= 256;
        } else {
            $dirty |= 128;
        }

        if ($composer.shouldExecute(
                $dirty & 1,
                ($dirty & 0x93) != 146
        )) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }

            if (colorsDefault != 0) {
                colors = ContainerKt.DefaultColors;
            }

            // The caller's content is wrapped in a group keyed -250345048 together with the chosen
            // colors, so that wrapper is what Panel receives.
            final ComposableBlock content$iv =
                    ComposeLibraryFunctions.rememberComposableLambda(
                            -250345048,
                            new PanelContentLambda(content, colors, (byte) 1),
                            $composer);

            ContainerKt.Panel(
                    colors,
                    modifier,
                    content$iv,
                    $composer,
                    $dirty << 3 & 112 | ($dirty >> 3 & 14 | 384)
            );
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scopeUpdate$iv = $composer.endRestartGroup();
        if (scopeUpdate$iv != null) {
            // co receives the original $changed and $default, so defaults are resolved again on
            // each later call.
            scopeUpdate$iv.updateBlock = new PanelDefaultRestart(modifier, colors, content, $changed, $default);
        }
    }

    public static final void LabeledSwitch(
            final String text,
            final boolean checked,
            final SwitchRowColors colors,
            final ChainableModifier modifier,
            final MaterialSlotLambda icon,
            final Function0 onCheckedChange,
            Composer $composer,
            final int $changed
    ) {
        // Six parameters use fields at 2-4, 16-32, 128-256, 1024-2048, 8192-16384 and
        // 65536-131072. 74899 adds bit 1 to the six "unchanged" bits, which total 74898.
        int $dirty = $changed;
        $composer.startRestartGroup(-2001167027);

        if (($changed & 6) == 0) {
            if ($composer.changed(text)) {
                $dirty |= 4;
            } else {
                $dirty |= 2;
            }
        }

        if (($changed & 48) == 0) {
            if ($composer.changed(checked)) {
                $dirty |= 32;
            } else {
                $dirty |= 16;
            }
        }

        if (($changed & 384) == 0) {
            if ($composer.changed(colors)) {
                $dirty |= 256;
            } else {
                $dirty |= 128;
            }
        }

        if (($changed & 3072) == 0) {
            if ($composer.changed(modifier)) {
                $dirty |= 2048;
            } else {
                $dirty |= 1024;
            }
        }

        if (($changed & 24576) == 0) {
            if ($composer.changed(icon)) {
                $dirty |= 16384;
            } else {
                $dirty |= 8192;
            }
        }

        if (($changed & 196608) == 0) {
            if ($composer.changed(onCheckedChange)) {
                $dirty |= 131072;
            } else {
                $dirty |= 65536;
            }
        }

        if ($composer.shouldExecute(
                $dirty & 1,
                ($dirty & 74899) != 74898
        )) {
            final VerticalAlignment alignment = SwitchRowTokens.VERTICAL_ALIGNMENT;
            final float space = SwitchRowTokens.SPACING;
            SpacedAligned arrangement = new SpacedAligned(space, new SpacedByAlignment((byte) 0));

            // The cached click handler is rebuilt only when checked (32) or onCheckedChange
            // (131072) were marked changed, or when the slot holds the empty marker zl.a.
            // Otherwise the previous eo is reused.
            int invalid = (($dirty & 112) == 32 ? 1 : 0) | (($dirty & 196608) == 131072 ? 1 : 0);
            Object onClick = $composer.rememberedValue();
            if (invalid != 0 || onClick == Composer.EMPTY) {
                onClick = new LabeledSwitchClickAction(checked, onCheckedChange, (byte) 0);
                $composer.updateRememberedValue(onClick);
            }

            ChainableModifier rowModifier = LayoutModifierHelpers.symmetricPadding(SizeAndPadding.sizeIn(ColorShapeHelpers.selectable(modifier, checked, text, (Function0) onClick, 12).c(SizeAndPadding.MIN_TOUCH_TARGET_SIZE),
                    112.0F, 48.0F, 280.0F, 48.0F), space, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, alignment, $composer, 54);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentLocalMap();
            ChainableModifier materialized = LayoutModifierHelpers.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            Function0 nodeFactory = LayoutNode.FACTORY;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodePropertySetter setPolicy = NodeCompanionValues.SET_MEASURE_POLICY;
            Updater.set(setPolicy, $composer, rowPolicy);
            NodePropertySetter setLocals = NodeCompanionValues.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, $composer, locals);
            NodePropertySetter setHash = NodeCompanionValues.SET_COMPOSITE_KEY_HASH;
            Updater.set(setHash, $composer, hashCode);
            Updater.markChildren($composer);
            NodePropertySetter setModifier = NodeCompanionValues.SET_MODIFIER;
            Updater.set(setModifier, $composer, materialized);

            // Each branch opens a group under its own key and closes it with p(false), so the icon
            // and no-icon layouts never share a group.
            if (icon == null) {
                $composer.startReplaceGroup(-1597947094);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1597947093);
                float iconPadding = SwitchRowTokens.ICON_PADDING;
                ChainableModifier iconModifier = SizeAndPadding.padding(ModifierCompanion.INSTANCE, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                NodeMeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(NodeCompanionValues.TOP_START, false);
                int iconHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap iconLocals = $composer.currentLocalMap();
                ChainableModifier iconMaterialized = LayoutModifierHelpers.materializeModifier($composer, iconModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setPolicy, $composer, boxPolicy);
                Updater.set(setLocals, $composer, iconLocals);
                Updater.set(setHash, $composer, iconHash);
                Updater.markChildren($composer);
                Updater.set(setModifier, $composer, iconMaterialized);
                // The icon gets colors.c when checked and colors.e otherwise, and the text below
                // uses colors.b or colors.d in the same way.
                long iconColor = checked ? colors.checkedIconColor : colors.uncheckedIconColor;
                icon.f(new BoxedColor(iconColor), $composer, 0);
                $composer.endGroup(true);
                $composer.endGroup(false);
            }

            long textColor = checked ? colors.checkedTextColor : colors.uncheckedTextColor;
            byte textAlignment = SwitchRowTokens.TEXT_ALIGN;
            long fontSize = SwitchRowTokens.LABEL_FONT_SIZE;
            FontWeight fontWeight = SwitchRowTokens.LABEL_FONT_WEIGHT;
            long lineHeight = SwitchRowTokens.LABEL_LINE_HEIGHT;
            long letterSpacing = SwitchRowTokens.LABEL_LETTER_SPACING;
            TextStyle style = new TextStyle(textColor, fontSize, fontWeight, letterSpacing, textAlignment, lineHeight, 16613240);
            // Passes text's own change bits ($dirty & 14) through to the text call, and the
            // LayoutWeightElement(1.0F, true) weight lets the text take the remaining row width.
            ColorMatrixAndTextHelpers.a(text, new LayoutWeightElement(1.0F, true), style, 0, false, 1, 0, $composer, $dirty & 14 | 0x180000, 952);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate$iv = $composer.endRestartGroup();
        if (scopeUpdate$iv != null) {
            scopeUpdate$iv.updateBlock = new LabeledSwitchRestart(text, checked, colors, modifier, icon, onCheckedChange, $changed);
        }
    }
}
