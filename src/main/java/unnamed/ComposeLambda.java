/*
 * Holds five captured values and a tag so one class can serve as four composable bodies, and g
 * casts the fields back according to the tag and runs the matching body. Tag 0 calls
 * ThemeStyles.StyledCard, tag 1 calls GeneralUtils.ProvideTextContent, tag 2 calls ComposeLibraryFunctions.textButton with a
 * remembered GatewayAction, and tag 3 builds a node holding the content and a ClickableContent.
 * Which field a constructor fills differs per tag, with content always in fifth for the tags that
 * have one, so a constructor and its case in g must be changed together.
 */
package unnamed;

import java.util.List;

public final class ComposeLambda implements Function2 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * For tag 3 the action goes to third and onClick to fourth, matching the default branch of g.
     */
    public ComposeLambda(ChainableModifier modifier, MutableState state, ComposableBlock content, ClickableContent action, Function0 onClick) {
        this.tag = 3;
        this.first = modifier;
        this.second = state;
        this.fifth = content;
        this.third = action;
        this.fourth = onClick;
    }

    public ComposeLambda(ChainableModifier modifier, CardRectangleShape shape, CardColors colors, CardElevation elevation, ComposableBlock content, int i) {
        this.tag = 0;
        this.first = modifier;
        this.second = shape;
        this.third = colors;
        this.fourth = elevation;
        this.fifth = content;
    }

    /**
     * For tag 1 the content goes to fifth and the third and fourth slots go to third and fourth.
     */
    public ComposeLambda(Function2 firstSlot, Function2 secondSlot, ComposableBlock content, Function2 thirdSlot, Function2 fourthSlot, int i) {
        this.tag = 1;
        this.first = firstSlot;
        this.second = secondSlot;
        this.fifth = content;
        this.third = thirdSlot;
        this.fourth = fourthSlot;
    }

    public ComposeLambda(GatewayManager gatewayManager, GatewayItem gatewayItem, MutableState state, List list, MutableState otherState) {
        this.tag = 2;
        this.first = gatewayManager;
        this.second = gatewayItem;
        this.third = state;
        this.fourth = list;
        this.fifth = otherState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.tag;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (b) {
            case 0:
                ChainableModifier modifier = (ChainableModifier) firstValue;
                CardRectangleShape shape = (CardRectangleShape) secondValue;
                CardColors colors = (CardColors) thirdValue;
                CardElevation elevation = (CardElevation) fourthValue;
                ComposableBlock content = (ComposableBlock) fifthValue;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // A fixed value passed through SelectionLayoutHelpers.updateChangedFlags is used here instead of the changed argument
                // received by g.
                ThemeStyles.StyledCard(modifier, shape, colors, elevation, content, composer, SelectionLayoutHelpers.S(196615));
                break;
            case 1:
                Function2 firstSlot = (Function2) firstValue;
                Function2 secondSlot = (Function2) secondValue;
                ComposableBlock content2 = (ComposableBlock) fifthValue;
                Function2 thirdSlot = (Function2) thirdValue;
                Function2 fourthSlot = (Function2) fourthValue;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                GeneralUtils.ProvideTextContent(firstSlot, secondSlot, content2, thirdSlot, fourthSlot, composer2, SelectionLayoutHelpers.S(385));
                break;
            case 2:
                GatewayManager gatewayManager = (GatewayManager) firstValue;
                GatewayItem gatewayItem = (GatewayItem) secondValue;
                MutableState selectedState = (MutableState) thirdValue;
                List list = (List) fourthValue;
                MutableState otherState = (MutableState) fifthValue;
                Composer composer3 = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // If composer3.N returns false the body is skipped and composer3.Q is called
                // instead. N receives the low bit of the changed value and whether its two low
                // bits differ from 2.
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The single | makes every h and f call run even after one reports a change.
                    // otherState is not among the checked inputs, so a new otherState on its own
                    // keeps the earlier GatewayAction.
                    boolean changed = composer3.changed(gatewayManager) | composer3.changed(gatewayItem) | composer3.changed(selectedState) | composer3.changed(list);
                    Object remembered = composer3.rememberedValue();
                    // A fresh GatewayAction is built and stored with e0 when an input changed or
                    // when K returned the zl.a marker.
                    if (changed || remembered == Composer.EMPTY) {
                        remembered = new GatewayAction(gatewayManager, gatewayItem, list, selectedState, otherState, (byte) 1);
                        composer3.updateRememberedValue(remembered);
                    }
                    ComposeLibraryFunctions.textButton((Function0) remembered, null, false, null, null, null, MutableStateFactory.buttonContent, composer3, 805306368);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            default:
                ChainableModifier modifier3 = (ChainableModifier) firstValue;
                MutableState state = (MutableState) secondValue;
                ComposableBlock content3 = (ComposableBlock) fifthValue;
                ClickableContent action = (ClickableContent) thirdValue;
                Function0 onClick = (Function0) fourthValue;
                Composer composer4 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if (composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object remembered2 = composer4.rememberedValue();
                    // The StateUpdateAction is built only when K returns zl.a, with no input
                    // check, so it keeps the state seen on the first run.
                    if (remembered2 == Composer.EMPTY) {
                        remembered2 = new StateUpdateAction(state, (byte) 3);
                        composer4.updateRememberedValue(remembered2);
                    }
                    ChainableModifier modifier4 = ComposeLibraryFunctions.onSizeChanged(modifier3, (Function1) remembered2);
                    NodeMeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(NodeCompanionValues.TOP_START, true);
                    int keyHash = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap localMap = composer4.currentLocalMap();
                    ChainableModifier materialized = LayoutModifierHelpers.materializeModifier(composer4, modifier4);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    // From X to p(true) the calls run in a fixed sequence: k(LayoutNodeModel.CONSTRUCTOR) or h0
                    // depending on composer4.inserting, then the Updater.set calls with Updater.markChildren among them, then
                    // content3 followed by action.Content, and p(true) last.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(LayoutNodeModel.CONSTRUCTOR);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(NodeCompanionValues.SET_MEASURE_POLICY, composer4, measurePolicy);
                    Updater.set(NodeCompanionValues.SET_COMPOSITION_LOCAL_MAP, composer4, localMap);
                    Updater.set(NodeCompanionValues.SET_COMPOSITE_KEY_HASH, composer4, Integer.valueOf(keyHash));
                    Updater.markChildren(composer4);
                    Updater.set(NodeCompanionValues.SET_MODIFIER, composer4, materialized);
                    content3.invoke(composer4, 0);
                    action.Content(onClick, composer4, 6);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
