/*
 * Who holds the DIALER role for one Android user, as read from RoleManager and telecom: the
 * holder's package (empty when none), the system dialer, whether the role exists and may be
 * managed here, and whether a call is going on (null when unknown).
 */
package unnamed;

public final class DialerRoleState {
    public final int userId;
    public final String packageName;
    public final String systemDialer;
    public final boolean roleAvailable;
    public final boolean canManageRoles;
    public final Boolean inCall;

    public DialerRoleState(int userId, String packageName, String systemDialer, boolean roleAvailable,
            boolean canManageRoles, Boolean inCall) {
        this.userId = userId;
        this.packageName = packageName;
        this.systemDialer = systemDialer;
        this.roleAvailable = roleAvailable;
        this.canManageRoles = canManageRoles;
        this.inCall = inCall;
    }

    /** The holder and call state as the privileged service reports them; the rest is not sent. */
    public DialerRoleState(int userId, String packageName, Boolean inCall) {
        this(userId, packageName, "", false, false, inCall);
    }

    @Override
    public String toString() {
        return "user " + userId + " dialer " + (packageName.length() == 0 ? "none" : packageName)
                + (inCall == null ? "" : inCall ? " in call" : " idle");
    }
}
