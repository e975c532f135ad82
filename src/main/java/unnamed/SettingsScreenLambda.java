/*
 * Packs thirty unrelated two-argument callbacks into one class, and the kind byte fixed at
 * construction picks which one runs. invoke switches on that byte, casts both arguments to the
 * types that branch expects, and returns either Unit or a computed value. The early kinds mute a
 * call service or join items with commas. The middle kinds emit composable content or update a
 * layout node. The late kinds return a SipSettings with one field replaced by the second argument.
 * Arguments of the wrong type for a kind throw ClassCastException, and any kind above 28 falls to
 * the default branch.
 */
package unnamed;

import android.telecom.InCallService;
import android.view.View;

import io.github.pelrebex.voicesipagent.telephony.GatewayInCallService;

import java.util.ArrayList;

public final class SettingsScreenLambda implements Function2 {
    /**
     * Picks the branch of invoke; because it is final, one instance always runs the same branch.
     */
    public final byte kind;

    public SettingsScreenLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for the branches that act only through side effects.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 unboxes the second argument to a primitive boolean, so a null there
                // throws NullPointerException before setMuted is reached.
                InCallService inCallService = (GatewayInCallService) obj;
                boolean booleanValue = (Boolean) obj2;
                inCallService.setMuted(booleanValue);
                return unit;
            case 1:
                String str = (String) obj;
                DisplayItem item = (DisplayItem) obj2;
                // Kind 1 works as one step of a fold over items. An empty accumulator yields only
                // the item's text; otherwise the item is appended after a comma, so "a" and item b
                // give "a, b".
                if (str.length() != 0) {
                    return str + ", " + item;
                }
                return item.toString();
            case 2:
                StringBuilder sb = (StringBuilder) obj;
                ComposableCall composableCall = (ComposableCall) obj2;
                // Kind 2 mutates and returns the same builder. The test is length > 1, not > 0, so
                // a builder holding a single character gets no separator before its first element:
                // "(" then x gives "(x", and a later y gives "(x, y".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(composableCall);
                return sb;
            case 3:
                Composer composer = (Composer) obj;
                int flags3 = (Integer) obj2;
                // Every composable kind passes flags & 1 and whether the low two bits differ from
                // 2 to N. For flags 2 the second argument is false, and for flags 3 it is true.
                // Content is emitted only when N returns true; otherwise Q is called instead.
                if (composer.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    TextComposables.Text("About", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer2 = (Composer) obj;
                int flags4 = (Integer) obj2;
                if (composer2.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                    // The back-arrow vector is built the first time it is needed and stored in
                    // Objects2.backIcon, so later calls skip the path building and reuse the
                    // cached value.
                    ImageVector imageVector = Objects2.backIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i2 = DefaultConstants.defaultFlags;
                        SolidColor solidColor = new SolidColor(ColorUtils.iconColor);
                        PathCommands path = new PathCommands((byte) 18);
                        // The builder's node list is taken directly so that horizontal-line nodes
                        // can be added between the builder's own calls, keeping all commands in
                        // drawing order.
                        ArrayList nodes = (ArrayList) path.nodes;
                        // Traced, the outline runs from (20,11) left to (7.83,11), up to
                        // (13.42,5.41), to (12,4), down-left to the tip (4,12), to (12,20), to
                        // (13.41,18.59), back to (7.83,13), right to (20,13), then up 2 to the
                        // start.
                        path.moveTo(20.0f, 11.0f);
                        nodes.add(new HorizontalToNode(7.83f));
                        path.relativeLineTo(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
                        path.relativeLineTo(-8.0f, 8.0f);
                        path.relativeLineTo(8.0f, 8.0f);
                        path.relativeLineTo(1.41f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        nodes.add(new HorizontalToNode(20.0f));
                        path.relativeVerticalLineTo(-2.0f);
                        path.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, nodes, solidColor);
                        imageVector = imageVectorBuilder.build();
                        Objects2.backIcon = imageVector;
                    }
                    IconComposables.Icon(imageVector, "Back", null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer3 = (Composer) obj;
                int flags5 = (Integer) obj2;
                if (composer3.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    TextComposables.Text("Voice SIP Agent", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer4 = (Composer) obj;
                int flags6 = (Integer) obj2;
                if (composer4.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                    TextComposables.Text("Source code", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer5 = (Composer) obj;
                int flags7 = (Integer) obj2;
                if (composer5.shouldExecute(flags7 & 1, (flags7 & 3) != 2)) {
                    TextComposables.Text(TextUtils2.removePrefix("https://code.example/voice-sip-agent", "https://"), null, ((ThemeColors) composer5.consume(ColorUtils2.localThemeColors)).primary, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer6 = (Composer) obj;
                int flags8 = (Integer) obj2;
                if (composer6.shouldExecute(flags8 & 1, (flags8 & 3) != 2)) {
                    TextComposables.Text("License", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer7 = (Composer) obj;
                int flags9 = (Integer) obj2;
                if (composer7.shouldExecute(flags9 & 1, (flags9 & 3) != 2)) {
                    TextComposables.Text("GNU GPL v2 or later", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer8 = (Composer) obj;
                int flags10 = (Integer) obj2;
                // Kinds 10, 11, 16 and 17 emit nothing themselves; they only call Q when N returns
                // false.
                if (!composer8.shouldExecute(flags10 & 1, (flags10 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer p = (Composer) obj;
                int flags11 = (Integer) obj2;
                if (!p.shouldExecute(flags11 & 1, (flags11 & 3) != 2)) {
                    p.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer p2 = (Composer) obj;
                int flags12 = (Integer) obj2;
                if (p2.shouldExecute(flags12 & 1, (flags12 & 3) != 2)) {
                    // Kind 12 delegates the whole body to SipScreens.screenContent with 0 as its
                    // flags.
                    SipScreens.screenContent(p2, 0);
                } else {
                    p2.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer9 = (Composer) obj;
                int flags13 = (Integer) obj2;
                if (composer9.shouldExecute(flags13 & 1, (flags13 & 3) != 2)) {
                    TextComposables.Text("Voice SIP Agent", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer10 = (Composer) obj;
                int flags14 = (Integer) obj2;
                if (composer10.shouldExecute(flags14 & 1, (flags14 & 3) != 2)) {
                    TextComposables.Text("Import settings?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer11 = (Composer) obj;
                int flags15 = (Integer) obj2;
                if (composer11.shouldExecute(flags15 & 1, (flags15 & 3) != 2)) {
                    TextComposables.Text("Password", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer p3 = (Composer) obj;
                int flags16 = (Integer) obj2;
                if (!p3.shouldExecute(flags16 & 1, (flags16 & 3) != 2)) {
                    p3.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer p4 = (Composer) obj;
                int flags17 = (Integer) obj2;
                if (!p4.shouldExecute(flags17 & 1, (flags17 & 3) != 2)) {
                    p4.skipToGroupEnd();
                }
                return unit;
            case 18:
                // Kind 18 replaces the node's modifier; the handle must be a LayoutTreeNode or the
                // cast throws.
                NodeHandle handle = (NodeHandle) obj;
                Modifier2 attrs = (Modifier2) obj2;
                ((LayoutTreeNode) handle).setModifier(attrs);
                return unit;
            case 19:
                NodeHandle handle2 = (NodeHandle) obj;
                LocalValues localValues = (LocalValues) obj2;
                LayoutTreeNode layoutNode = (LayoutTreeNode) handle2;
                // Kind 19 stores the new locals first, then copies density, layout direction and
                // view settings out of them into the node.
                layoutNode.localValues = localValues;
                ModifierNodeList delegate = layoutNode.nodes;
                LocalProvider densityKey = UiLocals.density;
                LocalValueMap valueMap = (LocalValueMap) localValues;
                layoutNode.setDensity((ScreenDensity) SipScreens.readLocal(valueMap, densityKey));
                LocalProvider directionKey = UiLocals.layoutDirection;
                LayoutDirectionMode direction = (LayoutDirectionMode) SipScreens.readLocal(valueMap, directionKey);
                // Direction work runs only on a real change. It requests a remeasure, then
                // invalidates the parent's layer or, for a node without a parent, the owning View
                // if any. It then invalidates the node's own layers and tells every modifier node,
                // from head along child, that the direction changed.
                if (layoutNode.layoutDirection != direction) {
                    layoutNode.layoutDirection = direction;
                    layoutNode.requestRemeasure();
                    LayoutTreeNode parent = layoutNode.getParentNode();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        View view = layoutNode.ownerView;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    layoutNode.invalidateLayers();
                    for (NodeState node = delegate.head; node != null; node = node.child) {
                        node.onDirectionChanged();
                    }
                }
                layoutNode.setViewSettings((ViewSettings) SipScreens.readLocal(valueMap, UiLocals.viewSettings));
                // The head is dereferenced without a null check. If its childKindFlags lacks bit
                // 0x8000, the walk is skipped entirely, and the loop below stops at the first node
                // whose childKindFlags lacks it.
                NodeState node2 = delegate.head;
                // Walk only the nodes whose kind flags include bit 0x8000 and tell them the locals changed.
                if ((node2.childKindFlags & 32768) != 0) {
                    for (; node2 != null; node2 = node2.child) {
                        if ((node2.kindFlags & 32768) != 0) {
                            NodeState mutableVector = node2;
                            ReferenceArray mutableVector2 = null;
                            // This walks each matching node's delegates depth-first without
                            // recursion: mutableVector holds the current node and mutableVector2
                            // is a stack of pending nodes, created only when needed.
                            while (mutableVector != null) {
                                if (mutableVector instanceof ScrollInputSource) {
                                    NodeState consumer = mutableVector.selfNode;
                                    // Attached consumers are notified at once; detached ones are
                                    // only marked with localsChangePending.
                                    if (consumer.attached) {
                                        LocalsNotifier.onLocalsChanged(consumer);
                                    } else {
                                        consumer.localsChangePending = true;
                                    }
                                } else if ((mutableVector.kindFlags & 32768) != 0 && (mutableVector instanceof DelegateHolderNode)) {
                                    NodeState node3 = ((DelegateHolderNode) mutableVector).firstDelegate;
                                    int i7 = 0;
                                    while (node3 != null) {
                                        if ((node3.kindFlags & 32768) != 0) {
                                            i7++;
                                            // With exactly one matching delegate, that delegate
                                            // becomes the current node and the loop continues
                                            // without touching the stack. From the second match
                                            // on, the current node and every further match are
                                            // pushed, so matches d1 and d2 push d1 and then d2.
                                            if (i7 == 1) {
                                                mutableVector = node3;
                                            } else {
                                                if (mutableVector2 == null) {
                                                    mutableVector2 = new ReferenceArray(new NodeState[16]);
                                                }
                                                if (mutableVector != null) {
                                                    mutableVector2.add(mutableVector);
                                                    mutableVector = null;
                                                }
                                                mutableVector2.add(node3);
                                            }
                                        }
                                        node3 = node3.child;
                                    }
                                    if (i7 == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node. A null result, when the stack is
                                // empty or was never created, ends the inner loop.
                                mutableVector = NodeStacks.popOrNull(mutableVector2);
                            }
                        }
                        if ((node2.childKindFlags & 32768) == 0) {
                            break;
                        }
                    }
                }
                return unit;
            case 20:
                NodeHandle lh = (NodeHandle) obj;
                MeasureStrategy strategy = (MeasureStrategy) obj2;
                ((LayoutTreeNode) lh).setMeasureStrategy(strategy);
                return unit;
            case 21:
                NodeHandle lh2 = (NodeHandle) obj;
                ((Integer) obj2).getClass();
                ((LayoutTreeNode) lh2).getClass();
                return unit;
            case 22:
                SipSettings n = (SipSettings) obj;
                OptionValue option = (OptionValue) obj2;
                // Kinds 22 to 28 and the default branch return the result of
                // SipSettings.copy$default on n. Each places the second argument at its own
                // parameter position and passes its own final integer. Integer and boolean
                // arguments are unboxed, so a null there throws NullPointerException.
                return SipSettings.copy$default(n, false, false, false, null, 0, null, null, false, null, false, false, null, null, null, 0, null, null, null, 0, 0, option, 0, null, 7340031);
            case 23:
                SipSettings n2 = (SipSettings) obj;
                String str2 = (String) obj2;
                return SipSettings.copy$default(n2, false, false, false, null, 0, null, null, false, null, false, false, null, str2, null, 0, null, null, null, 0, 0, null, 0, null, 8384511);
            case 24:
                SipSettings n3 = (SipSettings) obj;
                int intValue = (Integer) obj2;
                return SipSettings.copy$default(n3, false, false, false, null, 0, null, null, false, null, false, false, null, null, null, intValue, null, null, null, 0, 0, null, 0, null, 8372223);
            case 25:
                SipSettings n4 = (SipSettings) obj;
                boolean flag25 = (Boolean) obj2;
                return SipSettings.copy$default(n4, false, false, false, null, 0, null, null, false, null, false, flag25, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8387583);
            case 26:
                SipSettings n5 = (SipSettings) obj;
                boolean flag26 = (Boolean) obj2;
                return SipSettings.copy$default(n5, false, false, false, null, 0, null, null, false, null, flag26, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8388095);
            case 27:
                SipSettings n6 = (SipSettings) obj;
                String str3 = (String) obj2;
                return SipSettings.copy$default(n6, false, false, false, null, 0, null, null, false, null, false, false, null, null, null, 0, str3, null, null, 0, 0, null, 0, null, 8355839);
            case 28:
                SipSettings n7 = (SipSettings) obj;
                String str4 = (String) obj2;
                return SipSettings.copy$default(n7, false, false, false, null, 0, null, null, false, null, false, false, null, null, null, 0, null, str4, null, 0, 0, null, 0, null, 8323071);
            default:
                // Any kind above 28 lands here and expects a ModeValue as the second argument.
                SipSettings n8 = (SipSettings) obj;
                ModeValue mode = (ModeValue) obj2;
                return SipSettings.copy$default(n8, false, false, false, null, 0, null, null, false, null, false, false, null, null, null, 0, null, null, mode, 0, 0, null, 0, null, 8257535);
        }
    }
}
