/*
 * Holds three composable bodies in one class; kind chooses which one runs. Every body first asks
 * the composer whether to execute, using the low bits of the changed flags, and otherwise skips to
 * the group end. Each body remembers a callback built on stateHolder, so it is allocated once and
 * reused on recomposition. Kind 0 wraps the state's current content lambda in a modified layout.
 * Kind 1 renders the tab content. Any other kind draws an icon button.
 */
package unnamed;

import io.github.pelrebex.voicesipagent.app.MainActivity;

public final class SipAgentContentLambda implements Function2 {

    // One class for three composable lambdas; kind selects the body.
    public final byte kind;
    public final State stateHolder;

    public SipAgentContentLambda(State stateHolder, byte kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object content, Object changedFlags) {
        final byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object empty = Composer.EMPTY;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) content;
                int intValue = (Integer) changedFlags;

                // shouldExecute gets bit 0 of the flags and whether the two low bits differ from
                // 2. When it answers false, no child is emitted.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    // The EMPTY sentinel marks a slot with nothing remembered yet, so the
                    // PropertyLambda is created only then.
                    if (rememberedValue == empty) {
                        rememberedValue = new PropertyLambda((byte) 9);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 properties = (Function1) rememberedValue;

                    // The current stateHolder value is cast to a BinaryFunction and passed as the
                    // inner content.
                    GestureUtils.content(ModifierOps.withProperties(BaseModifier.INSTANCE, properties),
                            (Function2) stateHolder.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }

            case 1: {
                Composer composer = (Composer) content;
                int intValue = (Integer) changedFlags;

                int defaultCode = MainActivity.CLASS_INIT;
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    SipAgentState sipAgentState = (SipAgentState) stateHolder.getValue();
                    boolean changed = composer.changed(stateHolder);
                    Object rememberedValue = composer.rememberedValue();
                    // Unlike the other two kinds, this one also rebuilds its StateSetter when the
                    // composer reports that stateHolder has changed.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateSetter(stateHolder, (byte) 2);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    // The state is read before the setter, so TabContent receives the value
                    // current at this composition.
                    AlarmScheduler.TabContent(sipAgentState, (Function1) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }

            default: {
                Composer composer = (Composer) content;
                int intValue = (Integer) changedFlags;

                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        // The StateAction is created once and becomes the button's click task on
                        // every later recomposition.
                        rememberedValue = new StateAction(stateHolder, (byte) 7);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    ButtonSupport.iconButton((Function0) rememberedValue, null, false, null, null, null,
                            ContentSingletons.BUTTON_CONTENT, composer, 805306374);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
        }
    }
}
