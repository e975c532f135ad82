/*
 * Stand-in for Compose's Snapshot.observe as derived states use it (runTracked), the float
 * formatting used by geometry toString methods, the pointer change checks (changedToUp,
 * changedToDown), Matrix.isIdentity, and the text toolbar's sending of an action's PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.util.Log;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Runs task with observer told of every state it reads. */
    public static Object runTracked(Function1 observer, Function0 task) {
        return SnapshotKt.observeReads(observer, task);
    }

    /** The float with at most one decimal, as Compose prints offsets and sizes. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /** The pointer went up since the previous event. */
    public static boolean isReleased(PointerData pointer) {
        return !pointer.pressed && pointer.previousPressed;
    }

    /** The pointer went down since the previous event. */
    public static boolean isPressed(PointerData pointer) {
        return pointer.pressed && !pointer.previousPressed;
    }

    /** True when the 4x4 matrix (column-major floats) is the identity. */
    public static boolean isIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return false;
        }
        for (int i = 0; i < 16; i++) {
            if (matrix[i] != (i % 5 == 0 ? 1.0f : 0.0f)) {
                return false;
            }
        }
        return true;
    }

    public static void sendPendingIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", "error sending pendingIntent: " + intent, e);
        }
    }
}
