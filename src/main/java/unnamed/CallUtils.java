/*
 * Helpers around the gateway service and telecom calls: starting GatewayService, the status text
 * its notification shows, and the state of a telecom Call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.Call;

import io.github.pelrebex.voicesipagent.app.GatewayService;

public final class CallUtils {
    private CallUtils() {
    }

    /** Starts (or pokes) the foreground gateway service; a refused start is logged, not thrown. */
    public static void startGatewayService(Context context) {
        try {
            context.startForegroundService(new Intent(context, GatewayService.class));
        } catch (RuntimeException e) {
            Logger.warn("could not start gateway service", e);
        }
    }

    /** The status line, followed by the SIM warning on a second line when there is one. */
    public static String statusText(ConnectionInfo state) {
        String warning = state.simWarning;
        return warning == null ? state.readyReason : state.readyReason + "\n" + warning;
    }

    /** Call.STATE_* of the call; from API 31 read from its details. */
    public static int callState(Call call) {
        if (Build.VERSION.SDK_INT >= 31) {
            return call.getDetails().getState();
        }
        return call.getState();
    }

    /** The int a fraction of the way from start to stop, rounded. */
    public static int lerpInt(float fraction, int start, int stop) {
        return start + Math.round((stop - start) * fraction);
    }

    /** The float a fraction of the way from start to stop. */
    public static float lerpFloat(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** Kotlin's checkNotNull: the value, or a NullPointerException when it is null. */
    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Required value was null.");
        }
        return value;
    }

    /** Compose's Box: a layout node with the modifier, holding what content emits. */
    public static void layout(Modifier2 modifier, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(BOX_KEY);
        UiNode.startLayout(composer).setModifier(modifier);
        content.invoke(composer, 0);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    private static final int BOX_KEY = 0x426f78;

    /** A text field decoration: its slots (label, leading, field, trailing, supporting) one after another. */
    public static void render(byte mode, Function2 label, ComposableBlock field, Function2 leading, Function2 trailing,
            SetupState state, Function2 supporting, Composer composer, int changed) {
        for (Function2 slot : new Function2[]{label, leading, field, trailing, supporting}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
    }

    /** The animation spec of a motion scheme token (Composables.motionSpec under the name SwitchRow calls). */
    public static AnimationSpec motionSpec(FastEffectsKind token, Composer composer) {
        return Composables.motionSpec(token, composer);
    }
}
