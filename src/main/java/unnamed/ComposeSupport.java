/*
 * Shows composed content in a separate popup window and reports whether a view's window is secure.
 * popup reads the view, density, a tag string and layout direction from composition locals. It
 * builds one PopupLayout per call site and remembers it, and hands it content that reads the
 * latest lambda. It then registers effects that dispose, update, reposition and start the popup.
 * Finally it emits an empty host layout node whose position callback and measure policy feed the
 * popup. isSecureWindow inspects the root window's layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

/**
 * Popup host composable and a check for a secure window.
 */
public abstract class ComposeSupport {
    /**
     * Composition local read by popup for the string passed to PopupLayout as its tag; the factory
     * built in the static block supplies its default.
     */
    public static final LocalProvider packageNameLocal;
    /**
     * Composition local supplying the boolean handed to every newly created PopupLayout.
     */
    public static final LocalProvider secureFlagLocal;

    static {
        FactoryLambda defaultTag = new FactoryLambda((byte) 9);
        packageNameLocal = new LocalProvider(defaultTag, (byte) 0);
        ProviderLambda defaultFlag = new ProviderLambda((byte) 17);
        secureFlagLocal = new LocalProvider(defaultFlag, (byte) 0);
    }

    /**
     * changed packs per-parameter state in slots: positionProvider in bits 1-3, onDismiss in 4-6,
     * options in 7-9 and content in 10-12. Bit 2 of defaults marks onDismiss as omitted, in which
     * case null is used.
     */
    public static final void popup(ScrollDeltaCalculator positionProvider, Function0 onDismiss, PopupOptions options,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1772091631);
        int dirty;
        // When the caller did not say whether positionProvider changed, the composer is asked; 4
        // means changed, 2 means same, so a new provider with changed=0 gives dirty=4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dismissDefault = defaults & 2;
        Function0 dismiss;
        if (dismissDefault != 0) {
            // An omitted onDismiss is marked static (0x30), so it never counts as changed.
            dirty |= 0x30;
            dismiss = onDismiss;
        } else if ((changed & 0x30) == 0) {
            dismiss = onDismiss;
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        } else {
            dismiss = onDismiss;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(options) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0 and the low bit of each slot; the body is skipped only when this
        // equals 1170, which means every slot reported 'same' (2, 16, 128, 1024) and bit 0 is
        // clear.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (dismissDefault != 0) {
                dismiss = null;
            }
            View view = (View) composer.consume(AndroidLocals.localView);
            Density density = (Density) composer.consume(UiLocals.density);
            String packageName = (String) composer.consume(ComposeSupport.packageNameLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.layoutDirection);
            CompositionContext parent = RuntimeUtils.rememberCompositionContext(composer);
            State currentContent = SharedUtils.rememberUpdatedState(content, composer);
            Object[] inputs = new Object[0];
            // The id factory is remembered, so rememberSaveable sees the same lambda every time
            // and the UUID survives saved-state restore.
            Object idFactory = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (idFactory == empty) {
                idFactory = new FactoryLambda((byte) 10);
                composer.updateRememberedValue(idFactory);
            }
            UUID popupId = (UUID) SaveableUtils.rememberSaveable(inputs, (Function0) idFactory, composer);
            boolean secure = (Boolean) composer.consume(secureFlagLocal);
            Object layoutValue = composer.rememberedValue();
            String tag;
            // On first composition the layout is built with the current arguments. Its content
            // reads currentContent, so later content lambdas reach the popup without recreating
            // the layout.
            if (layoutValue == empty) {
                PopupLayout created = new PopupLayout(dismiss, options, tag = packageName, view, density,
                        positionProvider, popupId, secure);
                PopupContentLambda body = new PopupContentLambda(created, currentContent, (byte) 0);
                created.setContent(parent, new ComposableBlock(-297523940, true, body));
                composer.updateRememberedValue(created);
                layoutValue = created;
            } else {
                tag = packageName;
            }
            PopupLayout layout = (PopupLayout) layoutValue;
            boolean layoutChanged = composer.changedInstance(layout);
            int dismissBits = dirtyAll & 0x70;
            int optionsBits = dirtyAll & 0x380;
            // The checks are joined with | rather than ||, so every composer.changed call runs on
            // each pass and keeps its slot. 32 and 256 are the 'changed' values of the dismiss and
            // options slots.
            boolean disposeInvalid = layoutChanged | dismissBits == 32 | optionsBits == 256 | composer.changed(tag)
                    | composer.changed(layoutDirection.ordinal());
            Object disposeValue = composer.rememberedValue();
            PopupLayout popupLayout;
            if (!disposeInvalid && disposeValue != empty) {
                popupLayout = layout;
            } else {
                PopupDisposeLambda dispose = new PopupDisposeLambda(popupLayout = layout, dismiss, options, tag,
                        layoutDirection);
                composer.updateRememberedValue(dispose);
                disposeValue = dispose;
            }
            // Keyed on popupLayout, so the dispose lambda runs when this call leaves composition
            // or the layout instance changes.
            MutableStateFactory.disposableEffect(popupLayout, (Function1) disposeValue, composer);
            boolean updateInvalid = composer.changedInstance(popupLayout) | dismissBits == 32 | optionsBits == 256
                    | composer.changed(tag) | composer.changed(layoutDirection.ordinal());
            Object updateValue = composer.rememberedValue();
            // The update lambda runs after each applied composition and pushes the current
            // dismiss, options, tag and direction into the layout.
            if (updateInvalid || updateValue == empty) {
                PopupUpdateLambda update = new PopupUpdateLambda(popupLayout, dismiss, options, tag, layoutDirection,
                        (byte) 0);
                composer.updateRememberedValue(update);
                updateValue = update;
            }
            MutableStateFactory.sideEffect((Function0) updateValue, composer);
            // (dirtyAll & 0xe) == 4 means positionProvider was reported changed, which needs a
            // fresh lambda holding the new provider.
            boolean providerInvalid = composer.changedInstance(popupLayout) | (dirtyAll & 0xe) == 4;
            Object providerValue = composer.rememberedValue();
            if (providerInvalid || providerValue == empty) {
                providerValue = new DispatchLambda(popupLayout, positionProvider, (byte) 3);
                composer.updateRememberedValue(providerValue);
            }
            // Keyed on positionProvider, so replacing the provider disposes the old effect and
            // starts one with the new provider.
            MutableStateFactory.disposableEffect(positionProvider, (Function1) providerValue, composer);
            boolean launchInvalid = composer.changedInstance(popupLayout);
            Object launchValue = composer.rememberedValue();
            if (launchInvalid || launchValue == empty) {
                launchValue = new EffectSuspendLambda(popupLayout, null, (byte) 3);
                composer.updateRememberedValue(launchValue);
            }
            MutableStateFactory.launchedEffect((Function2) launchValue, composer, popupLayout);
            boolean positionedInvalid = composer.changedInstance(popupLayout);
            Object positionedValue = composer.rememberedValue();
            if (positionedInvalid || positionedValue == empty) {
                positionedValue = new PopupTask(popupLayout, (byte) 1);
                composer.updateRememberedValue(positionedValue);
            }
            Function1 onPositioned = (Function1) positionedValue;
            // The host node's position callback is how the popup learns where its anchor sits on
            // screen.
            Modifier2 modifier = ModifierExtensions.onPositioned(EmptyModifier.INSTANCE, onPositioned);
            boolean policyInvalid = composer.changedInstance(popupLayout)
                    | composer.changed(layoutDirection.ordinal());
            Object policyValue = composer.rememberedValue();
            // The measure policy depends only on the layout and the direction, so it is rebuilt
            // only when one of them changes.
            if (policyInvalid || policyValue == empty) {
                policyValue = new PopupMeasurePolicy(popupLayout, layoutDirection);
                composer.updateRememberedValue(policyValue);
            }
            IntrinsicPolicy measurePolicy = (IntrinsicPolicy) policyValue;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            // Emit the layout node that hosts the popup.
            composer.startReusableNode();
            // A new LayoutNode is created while inserting; otherwise the node from the previous
            // composition is reused and only its properties are set.
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes popup with the original changed and defaults bits, so a
            // defaulted onDismiss is again treated as null.
            scope.updateBlock = new PopupRestartLambda(positionProvider, dismiss, options, content, changed, defaults);
        }
    }

    public static final boolean isSecureWindow(View view) {
        // Only the root view can carry WindowManager params; any other params type yields false.
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams params;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            params = (WindowManager.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // 0x2000 is FLAG_SECURE
        return params != null && (params.flags & 0x2000) != 0;
    }
}
