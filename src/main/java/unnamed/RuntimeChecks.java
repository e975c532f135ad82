/*
 * Whether this device can hand cellular calls to the gateway in the effective call-access mode
 * (1 companion InCallService, 2 default dialer). problem names the first missing piece, or is
 * null when setup is complete.
 */
package unnamed;

public final class RuntimeChecks {
    public final int callAccessMode;
    public final int sdkInt;
    public final boolean isDefaultDialer;
    public final boolean roleAvailable;
    public final boolean dialerReady;
    public final boolean inCallReady;
    public final boolean manageOngoingCalls;
    public final boolean companionOverride;
    public final boolean permissionsGranted;

    public RuntimeChecks(int callAccessMode, int sdkInt, boolean isDefaultDialer, boolean roleAvailable,
            boolean dialerReady, boolean inCallReady, boolean manageOngoingCalls, boolean companionOverride,
            boolean permissionsGranted) {
        this.callAccessMode = callAccessMode;
        this.sdkInt = sdkInt;
        this.isDefaultDialer = isDefaultDialer;
        this.roleAvailable = roleAvailable;
        this.dialerReady = dialerReady;
        this.inCallReady = inCallReady;
        this.manageOngoingCalls = manageOngoingCalls;
        this.companionOverride = companionOverride;
        this.permissionsGranted = permissionsGranted;
    }

    public String problem() {
        if (!permissionsGranted) {
            return "Phone permissions (CALL_PHONE, READ_PHONE_STATE) not granted";
        }
        if (callAccessMode == 2) {
            if (!dialerReady) {
                return "Dialer screen or in-call service disabled";
            }
            if (!isDefaultDialer) {
                return roleAvailable ? "Make this app the default phone app" : "Default phone app role unavailable";
            }
            return null;
        }
        if (sdkInt < 31) {
            return "Companion call access needs Android 12 or newer";
        }
        if (!inCallReady) {
            return "Companion in-call service disabled";
        }
        if (!manageOngoingCalls && !companionOverride) {
            return "Companion call access not granted";
        }
        return null;
    }
}
