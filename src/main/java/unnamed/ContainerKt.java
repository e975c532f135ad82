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
    public static final zn DefaultColors;

    static {
        LocalProvider palette = t7.a;
        long contentColor;
        // Slot a gets hj.c, slots b and c get hj.b, and slots d and e get hj.b(hj.b, 0.38F).
        // LabeledSwitch reads b and c when checked and d and e when unchecked.
        DefaultColors = new zn(hj.c, contentColor = hj.b, contentColor, hj.b(contentColor, 0.38F), hj.b(contentColor, 0.38F));
    }

    /**
     * Each parameter has a 3-bit field in $changed: colors at 2-4, modifier at 16-32, content at
     * 128-256. A field left at zero by the caller is filled in from the composer's check.
     */
    public static final void Panel(
            final zn colors,
            final tl0 modifier,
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
            final ld alignment = bo.a;
            final a31 shape = b31.a(4.0F);
            final boolean clip;
            // The shadow modifier a91 is added only when ku.a(3, 0) is positive, since clip is set
            // exactly in that case.
            if (ku.a(3.0F, 0.0F) > 0) {
                clip = true;
            } else {
                clip = false;
            }
            long shadowColor = f60.a;
            tl0 columnModifier = xm1.d0(ob0.w(y1.F(rk0.g(ku.a(3.0F, 0.0F) <= 0 && !clip
                    ? modifier
                    : modifier.c(new a91(shape, clip, shadowColor, shadowColor)), colors.a, b5.C), ib0.Max),
                    0.0F, bo.d, 1), xm1.P($composer));
            int contentFlags = $dirty << 3 & 0x1c00;
            wj measurePolicy = vj.a(ob0.g, $composer, 0);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentLocalMap();
            tl0 materialized = ob0.q($composer, columnModifier);
            $composer.startReusableNode();
            // When $composer.inserting is set, a node is created with the factory be0.S; otherwise h0 is
            // called. Either way, the policy, locals, hash and modifier are then set on it in that
            // order.
            if ($composer.inserting) {
                $composer.createNode(be0.S);
            } else {
                $composer.useNode();
            }
            dl1.c(n3.w, $composer, measurePolicy);
            dl1.c(n3.v, $composer, locals);
            dl1.c(n3.x, $composer, hashCode);
            dl1.b($composer);
            dl1.c(n3.u, $composer, materialized);
            // contentFlags moves content's bits from 0x380 up to 0x1c00, and the shift right by 6
            // lands them at 0x70 for the call, with 6 for the first argument. A changed content
            // (256) becomes 2048 and then 32.
            content.invoke(xj.a, $composer, contentFlags >> 6 & 0x70 | 6);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scopeUpdate$iv = $composer.endRestartGroup();
        if (scopeUpdate$iv != null) {
            // The stored v7 keeps the original $changed, not $dirty.
            scopeUpdate$iv.updateBlock = new v7(colors, modifier, content, $changed, (byte) 2);
        }
    }

    /**
     * Bit 1 of $default means the modifier was omitted and bit 2 means colors was omitted. An
     * omitted parameter gets both of its bits (6 or 48) and is replaced by its default only inside
     * the body.
     */
    public static final void PanelDefault(
            tl0 modifier,
            zn colors,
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
                modifier = ql0.a;
            }

            if (colorsDefault != 0) {
                colors = ContainerKt.DefaultColors;
            }

            // The caller's content is wrapped in a group keyed -250345048 together with the chosen
            // colors, so that wrapper is what Panel receives.
            final ComposableBlock content$iv =
                    xm1.O(
                            -250345048,
                            new d(content, colors, (byte) 1),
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
            scopeUpdate$iv.updateBlock = new co(modifier, colors, content, $changed, $default);
        }
    }

    public static final void LabeledSwitch(
            final String text,
            final boolean checked,
            final zn colors,
            final tl0 modifier,
            final u30 icon,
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
            final ld alignment = bo.a;
            final float space = bo.c;
            kb arrangement = new kb(space, new gb((byte) 0));

            // The cached click handler is rebuilt only when checked (32) or onCheckedChange
            // (131072) were marked changed, or when the slot holds the empty marker zl.a.
            // Otherwise the previous eo is reused.
            int invalid = (($dirty & 112) == 32 ? 1 : 0) | (($dirty & 196608) == 131072 ? 1 : 0);
            Object onClick = $composer.rememberedValue();
            if (invalid != 0 || onClick == Composer.EMPTY) {
                onClick = new eo(checked, onCheckedChange, (byte) 0);
                $composer.updateRememberedValue(onClick);
            }

            tl0 rowModifier = ob0.w(kb1.f(b5.i(modifier, checked, text, (Function0) onClick, 12).c(kb1.a),
                    112.0F, 48.0F, 280.0F, 48.0F), space, 0.0F, 2);
            f31 rowPolicy = e31.a(arrangement, alignment, $composer, 54);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentLocalMap();
            tl0 materialized = ob0.q($composer, rowModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            Function0 nodeFactory = LayoutNode.FACTORY;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ih setPolicy = n3.w;
            dl1.c(setPolicy, $composer, rowPolicy);
            ih setLocals = n3.v;
            dl1.c(setLocals, $composer, locals);
            ih setHash = n3.x;
            dl1.c(setHash, $composer, hashCode);
            dl1.b($composer);
            ih setModifier = n3.u;
            dl1.c(setModifier, $composer, materialized);

            // Each branch opens a group under its own key and closes it with p(false), so the icon
            // and no-icon layouts never share a group.
            if (icon == null) {
                $composer.startReplaceGroup(-1597947094);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1597947093);
                float iconPadding = bo.e;
                tl0 iconModifier = kb1.c(ql0.a, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                yk0 boxPolicy = de.c(n3.e, false);
                int iconHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap iconLocals = $composer.currentLocalMap();
                tl0 iconMaterialized = ob0.q($composer, iconModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                dl1.c(setPolicy, $composer, boxPolicy);
                dl1.c(setLocals, $composer, iconLocals);
                dl1.c(setHash, $composer, iconHash);
                dl1.b($composer);
                dl1.c(setModifier, $composer, iconMaterialized);
                // The icon gets colors.c when checked and colors.e otherwise, and the text below
                // uses colors.b or colors.d in the same way.
                long iconColor = checked ? colors.c : colors.e;
                icon.f(new hj(iconColor), $composer, 0);
                $composer.endGroup(true);
                $composer.endGroup(false);
            }

            long textColor = checked ? colors.b : colors.d;
            byte textAlignment = bo.b;
            long fontSize = bo.h;
            v20 fontWeight = bo.i;
            long lineHeight = bo.j;
            long letterSpacing = bo.k;
            gk1 style = new gk1(textColor, fontSize, fontWeight, letterSpacing, textAlignment, lineHeight, 16613240);
            // Passes text's own change bits ($dirty & 14) through to the text call, and the
            // pe0(1.0F, true) weight lets the text take the remaining row width.
            nb0.a(text, new pe0(1.0F, true), style, 0, false, 1, 0, $composer, $dirty & 14 | 0x180000, 952);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate$iv = $composer.endRestartGroup();
        if (scopeUpdate$iv != null) {
            scopeUpdate$iv.updateBlock = new fh(text, checked, colors, modifier, icon, onCheckedChange, $changed);
        }
    }
}
