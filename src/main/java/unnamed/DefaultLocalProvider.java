/*
 * Supplies a default value chosen by kind: fresh mutable states, fixed help texts, shared
 * singletons, new objects or null. Kind 0 throws, so a lookup that reaches it fails instead of
 * producing a value. Constructor-based kinds build a new object on every call, while singleton
 * kinds return the same instance each time.
 */
package unnamed;

import android.graphics.PathMeasure;

import io.github.pelrebex.voicesipagent.app.MainActivity;

import org.pjsip.pjsua2.IpChangeParam;

public final class DefaultLocalProvider implements Function0 {

    public final byte kind;

    @Override
    public final Object invoke() {
        final byte b = this.kind;
        switch (b) {
            case 0:
                // Kind 0 has no default; the local must be provided explicitly.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1:
                final int i = MainActivity.CLASS_INIT;
                // Kinds 1, 2, 5, 6 and 9 each return a new mutable state per call, starting at
                // false, SipAgentState.STATUS or empty text.
                return NodeRenderer.mutableStateOf(Boolean.valueOf(false));
            case 2:
                final int j = MainActivity.CLASS_INIT;
                return NodeRenderer.mutableStateOf(SipAgentState.STATUS);
            default:
                switch (b) {
                    case 3:
                        // Kinds 3, 4, 7 and 8 return fixed descriptive texts rather than state.
                        return "When disabled, turning takeover off tries to restore your previous phone app.";
                    case 4:
                        return "While the gateway is on, answers incoming cellular calls and echoes the caller's audio instead of connecting the PBX. Changes apply after the current call ends.";
                    case 5:
                        return NodeRenderer.mutableStateOf("");
                    case 6:
                        return NodeRenderer.mutableStateOf(Boolean.valueOf(false));
                    case 7:
                        return "At startup, waits for the phone to be ready before registering with the PBX. Later problems get 45 s to recover before unregistering so the PBX can fail over. Registration changes wait for calls to end; registers again as soon as the phone is ready.";
                    case 8:
                        return "Info-level logs with masked numbers";
                    case 9:
                        return NodeRenderer.mutableStateOf("");
                    case 10:
                        return DefaultMarker.INSTANCE;
                    case 11:
                        final float baseSize = SizeDefaults.BASE_SIZE;
                        return StyleDefaults.INSTANCE;
                    case 12:
                        // Kind 12 builds a task scope on the default dispatcher pool and passes it
                        // to cancelJob before returning it.
                        final CoroutineScope scope = GeneralUtils.withDefaultInterceptor(DispatcherPool.DEFAULT);
                        GeneralUtils.cancelJob(scope, null);
                        return scope;
                    case 13:
                        return new DefaultRegistry();
                    case 14:
                        return new PathSampler(new PathMeasure());
                    case 15:
                        return null;
                    case 16:
                        // Kind 16 produces a side effect rather than a value: it asks the pjsua2
                        // endpoint to handle an IP change, then returns Unit either way, logging
                        // any exception instead of throwing it.
                        try {
                            final PjsuaRuntime instance = PjsuaRuntime.INSTANCE;
                            PjsuaRuntime.endpoint().handleIpChange(new IpChangeParam());
                            return Unit.INSTANCE;
                        } catch (final Exception e2) {
                            PjsuaRuntime.log.error("handleIpChange failed", e2);
                            return Unit.INSTANCE;
                        }
                    case 17:
                        final Preset defaults = Defaults.PRESET;
                        return DefaultValues.VALUE;
                    case 18:
                        return null;
                    case 19:
                        return new DefaultConfig();
                    case 20:
                        return null;
                    case 21:
                        // Kinds 21 and 24 return new holders starting at 0 and 0.0f.
                        return new IndexHolder(0);
                    case 22:
                        return null;
                    case 23:
                        return new DefaultSpec();
                    case 24:
                        return new FloatBox(0.0f);
                    case 25:
                        return null;
                    case 26:
                        return null;
                    case 27:
                        return DefaultTheme.INSTANCE;
                    case 28:
                        return TintedColors.tintColors;
                    default:
                        // Any kind not listed, including anything above 28, gets a new
                        // TokenSet (the default typography).
                        return new TokenSet();
                }
        }
    }

    public DefaultLocalProvider(byte b) {
        this.kind = b;
    }
}
