/*
 * The phone's shell under Robolectric, where the privileged helper runs its commands as the shell
 * user (this machine has no pm, appops, cmd or dumpsys): `pm grant` grants the app a permission,
 * `appops get/set` keep its MANAGE_ONGOING_CALLS mode, `cmd telecom add-or-remove-call-companion-app`
 * and `dumpsys telecom` keep and list the call companion apps, `cmd deviceidle whitelist` keeps and
 * lists the battery allowlist, `cmd role add-role-holder` and `remove-role-holder` give and take
 * the dialer role (DevicePhone). Any other command fails as an unknown one does. The shell user
 * holds the call-audio permissions a phone gives it.
 */
package io.github.pelrebex.voicesipagent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.os.UserHandle;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.ExecResult;
import unnamed.SystemCompat;

public final class DeviceShell {
    /** Packages whose MANAGE_ONGOING_CALLS app-op is allowed. */
    static final Set<String> ongoingCalls = Collections.synchronizedSet(new LinkedHashSet<>());
    static final Set<String> companions = Collections.synchronizedSet(new LinkedHashSet<>());
    static final Set<String> allowlist = Collections.synchronizedSet(new LinkedHashSet<>());

    public static void install() {
        ongoingCalls.clear();
        companions.clear();
        allowlist.clear();
        shadowOf(AppStart.app()).grantPermissions(Process.myPid(), 2000, "android.permission.CAPTURE_AUDIO_OUTPUT",
                "android.permission.CALL_AUDIO_INTERCEPTION", "android.permission.MODIFY_PHONE_STATE");
        SystemCompat.deviceShell = command -> run((String[]) command);
    }

    static ExecResult run(String[] words) {
        String line = String.join(" ", words);
        String last = words[words.length - 1];
        if (line.startsWith("pm grant " + AppStart.app().getPackageName() + " ")) {
            shadowOf(AppStart.app()).grantPermissions(last);
            return new ExecResult(0, "");
        }
        if (line.matches("appops get \\S+ MANAGE_ONGOING_CALLS")) {
            return new ExecResult(0, "MANAGE_ONGOING_CALLS: " + (ongoingCalls.contains(words[2]) ? "allow" : "default"));
        }
        if (line.matches("appops set \\S+ MANAGE_ONGOING_CALLS allow")) {
            ongoingCalls.add(words[2]);
            return new ExecResult(0, "");
        }
        if (line.matches("cmd telecom add-or-remove-call-companion-app \\S+ [01]")) {
            if (last.equals("1")) {
                companions.add(words[3]);
            } else {
                companions.remove(words[3]);
            }
            return new ExecResult(0, "");
        }
        if (line.matches("cmd role (add|remove)-role-holder --user \\d+ android\\.app\\.role\\.DIALER \\S+( \\d+)?")) {
            DevicePhone.dialerRole(words[6], words[2].startsWith("add"), UserHandle.of(Integer.parseInt(words[4])));
            return new ExecResult(0, "");
        }
        if (line.equals("dumpsys telecom")) {
            return new ExecResult(0, "  DefaultCallCompanionApps: (" + String.join(",", companions) + ")\n");
        }
        if (line.equals("cmd deviceidle whitelist")) {
            StringBuilder out = new StringBuilder();
            for (String pkg : allowlist) {
                out.append("user,").append(pkg).append(",10123\n");
            }
            return new ExecResult(0, out.toString());
        }
        if (line.startsWith("cmd deviceidle whitelist +")) {
            allowlist.add(last.substring(1));
            return new ExecResult(0, "Added: " + last.substring(1) + "\n");
        }
        return new ExecResult(255, words[0] + ": unknown command " + line);
    }
}
