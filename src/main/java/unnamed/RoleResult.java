/*
 * How a default-dialer change ended: a status ("success", "changed", "busy" or "failed"), a message
 * for the user and, when known, who holds the role now.
 */
package unnamed;

import android.os.Bundle;

public final class RoleResult {
    public final String status;
    public final String message;
    public final DialerRoleState dialer;

    public RoleResult(String status, String message, DialerRoleState dialer) {
        this.status = status;
        this.message = message;
        this.dialer = dialer;
    }

    /**
     * Reads the privileged service's answer: status and message, and the holder when the bundle
     * names one under package (with user_id and, when known, in_call).
     */
    public static RoleResult fromBundle(Bundle bundle) {
        String status = bundle.getString("status", "failed");
        String message = bundle.getString("message", "");
        DialerRoleState dialer = null;
        String holder = bundle.getString("package");
        if (holder != null) {
            Boolean inCall = bundle.containsKey("in_call") ? bundle.getBoolean("in_call") : null;
            dialer = new DialerRoleState(bundle.getInt("user_id", -1), holder, inCall);
        }
        return new RoleResult(status, message, dialer);
    }
}
