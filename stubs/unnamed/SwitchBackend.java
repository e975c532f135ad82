/*
 * Stand-in for several small library objects that hold one or two values, told apart by kind:
 * 0 a layout node's intrinsics policy (target the LayoutNode), 3 a ContentCaptureSessionCompat
 * (target the session, payload the view), 21 the call-audio tap's stop callback (target the
 * PrivilegedService, payload the token of the tap it was made for), 25 a Saver (target the save
 * function, payload the restore function), and AndroidX's SavedStateRegistry (target its
 * SavedStateRegistryAttacher state), AccessibilityNodeProviderCompat (target the platform
 * provider) and the pointer event chain (payload the inner event or the MotionEvent).
 */
package unnamed;

import io.github.pelrebex.voicesipagent.privileged.shell.PrivilegedService;

public final class SwitchBackend implements Applier, Function1 {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public SwitchBackend(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public SwitchBackend(byte kind, Object save, Object restore, boolean unused) {
        this(save, restore, kind);
    }

    /** Kind 0: the measure policy of the layout node. */
    public IntrinsicPolicy policy() {
        return ((LayoutNode) target).measurePolicy;
    }

    /** SavedStateRegistry: adds provider under key; a key can be registered once. */
    public void registerProvider(String key, BundleProvider provider) {
        SavedStateRegistryAttacher state = (SavedStateRegistryAttacher) target;
        synchronized (state.components) {
            if (state.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            state.providers.put(key, provider);
        }
    }

    /** Kind 25: saves value through the save function. */
    @Override
    public Object apply(ApplyContext context, Object value) {
        return ((Function2) target).invoke(context, value);
    }

    /**
     * Kind 21: the tap stopped capturing by itself (reason); the mute manager restores the local
     * call mute if it is still the service's open tap, and answers whether to retry the capture.
     */
    @Override
    public Object invoke(Object reason) {
        return VoiceCallMuteManager.onCaptureStopped((PrivilegedService) target, payload, String.valueOf(reason));
    }
}
