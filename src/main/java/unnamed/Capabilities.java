/*
 * What the privileged helper can do with call audio, judged from its own permissions: capture the
 * call directly (the voice-call audio source), take it through call redirection (Android 13 call
 * audio interception), and suppress the call's local output. detail names what is missing, and is
 * empty when nothing is.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public final class Capabilities {
    public final boolean directAudio;
    public final boolean redirectAudio;
    public final boolean localSuppression;
    public final String detail;

    public Capabilities(boolean directAudio, boolean redirectAudio, boolean localSuppression, String detail) {
        this.directAudio = directAudio;
        this.redirectAudio = redirectAudio;
        this.localSuppression = localSuppression;
        this.detail = detail;
    }

    public static Capabilities of(Context context) {
        StringBuilder missing = new StringBuilder();
        boolean direct = granted(context, "android.permission.CAPTURE_AUDIO_OUTPUT", "direct capture", missing);
        boolean redirect;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            redirect = granted(context, "android.permission.CALL_AUDIO_INTERCEPTION", "call redirection", missing);
        } else {
            redirect = false;
            note(missing, "call redirection needs Android 13");
        }
        boolean suppression = granted(context, "android.permission.MODIFY_PHONE_STATE", "local mute", missing);
        return new Capabilities(direct, redirect, suppression, missing.toString());
    }

    private static boolean granted(Context context, String permission, String use, StringBuilder missing) {
        if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        note(missing, use + " needs " + permission.substring(permission.lastIndexOf('.') + 1));
        return false;
    }

    private static void note(StringBuilder missing, String text) {
        if (missing.length() > 0) {
            missing.append("; ");
        }
        missing.append(text);
    }
}
