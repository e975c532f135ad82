/*
 * A snapshot of everything the gateway reports about itself: Shizuku and privileged-service
 * health, SIP registration, takeover and its pending toggles, dialer role and call access, the
 * readiness verdict with its status line, cellular calls and SIMs. Immutable; copy replaces the
 * fields whose bit in mask is clear and keeps the others, which is how every update is made.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ConnectionInfo {
    public final ConnectionState shizukuState;
    /** Shizuku connection detail shown beside its state. */
    public final String shizukuMessage;
    /** Named checks reported by the privileged service, or null before its first report. */
    public final Map privilegedHealth;
    /** The privileged service's detail text about call audio. */
    public final String audioDetail;
    public final RegistrationState sipStatus;
    /** Whether the gateway is switched on. */
    public final boolean takeover;
    public final boolean running;
    /** Takeover is to be turned off once the current calls end. */
    public final boolean pendingOff;
    /** Takeover is to be turned on once the current calls end. */
    public final boolean pendingOn;
    /** Echo test mode: cellular calls are bridged to a local echo instead of SIP. */
    public final boolean loopback;
    /** Whether local playback suppression was seen to work during a call. */
    public final boolean suppressionVerified;
    /** Summary of the bridged call, or null when none is open. */
    public final String activeCall;
    /** Why the last bridged call failed; empty when none did. */
    public final String lastCallError;
    public final boolean isDefaultDialer;
    public final boolean dialerRoleAvailable;
    /** Effective call access: 1 companion InCallService, 2 default dialer. */
    public final int callAccessMode;
    public final boolean setupReady;
    public final boolean audioReady;
    public final boolean ready;
    /** The status line: why the gateway is or is not ready. */
    public final String readyReason;
    public final CallSnapshot calls;
    /** Saved settings wait for the current calls to end. */
    public final boolean settingsPending;
    /** A default-dialer change waits for Shizuku or for calls to end. */
    public final boolean waitingForDialer;
    public final boolean changingDialer;
    public final boolean dialerChangeFailed;
    /** Direction of the requested dialer change: true takes the role, false restores. */
    public final boolean toDefaultDialer;
    public final List sims;
    /** Slot of Android's default voice SIM, or null when it asks each time. */
    public final Integer defaultSimSlot;
    public final String simWarning;

    // The same values under the names the screens read them by.
    /** privilegedHealth */
    public final Map settings;
    /** shizukuState */
    public final ConnectionState state;
    /** loopback */
    public final boolean echoEnabled;
    /** activeCall */
    public final String currentCall, sessionLabel;
    /** dialerRoleAvailable */
    public final boolean canRequestDefault;
    /** callAccessMode */
    public final int takeoverState;
    /** A dialer change is under way or waiting. */
    public final boolean takeoverPending;
    /** calls */
    public final CallSnapshot activeCalls, audio;

    public ConnectionInfo(ConnectionState shizukuState, String shizukuMessage, Map privilegedHealth,
            String audioDetail, RegistrationState sipStatus, boolean takeover, boolean running, boolean pendingOff,
            boolean pendingOn, boolean loopback, boolean suppressionVerified, String activeCall,
            String lastCallError, boolean isDefaultDialer, boolean dialerRoleAvailable, int callAccessMode,
            boolean setupReady, boolean audioReady, boolean ready, String readyReason, CallSnapshot calls,
            boolean settingsPending, boolean waitingForDialer, boolean changingDialer, boolean dialerChangeFailed,
            boolean toDefaultDialer, List sims, Integer defaultSimSlot, String simWarning) {
        this.shizukuState = shizukuState;
        this.shizukuMessage = shizukuMessage;
        this.privilegedHealth = privilegedHealth;
        this.audioDetail = audioDetail;
        this.sipStatus = sipStatus;
        this.takeover = takeover;
        this.running = running;
        this.pendingOff = pendingOff;
        this.pendingOn = pendingOn;
        this.loopback = loopback;
        this.suppressionVerified = suppressionVerified;
        this.activeCall = activeCall;
        this.lastCallError = lastCallError;
        this.isDefaultDialer = isDefaultDialer;
        this.dialerRoleAvailable = dialerRoleAvailable;
        this.callAccessMode = callAccessMode;
        this.setupReady = setupReady;
        this.audioReady = audioReady;
        this.ready = ready;
        this.readyReason = readyReason;
        this.calls = calls;
        this.settingsPending = settingsPending;
        this.waitingForDialer = waitingForDialer;
        this.changingDialer = changingDialer;
        this.dialerChangeFailed = dialerChangeFailed;
        this.toDefaultDialer = toDefaultDialer;
        this.sims = sims;
        this.defaultSimSlot = defaultSimSlot;
        this.simWarning = simWarning;
        this.settings = privilegedHealth;
        this.state = shizukuState;
        this.echoEnabled = loopback;
        this.currentCall = this.sessionLabel = activeCall;
        this.canRequestDefault = dialerRoleAvailable;
        this.takeoverState = callAccessMode;
        this.takeoverPending = changingDialer || waitingForDialer;
        this.activeCalls = this.audio = calls;
    }

    /** A copy with each field whose bit (1 << position) is clear in mask taken from the arguments. */
    public static ConnectionInfo copy(ConnectionInfo c, ConnectionState shizukuState, String shizukuMessage,
            Map privilegedHealth, String audioDetail, RegistrationState sipStatus, boolean takeover, boolean running,
            boolean pendingOff, boolean pendingOn, boolean loopback, boolean suppressionVerified, String activeCall,
            String lastCallError, boolean isDefaultDialer, boolean dialerRoleAvailable, int callAccessMode,
            boolean setupReady, boolean audioReady, boolean ready, String readyReason, CallSnapshot calls,
            boolean settingsPending, boolean waitingForDialer, boolean changingDialer, boolean dialerChangeFailed,
            boolean toDefaultDialer, List sims, Integer defaultSimSlot, String simWarning, int mask) {
        return new ConnectionInfo(
                (mask & 1 << 0) != 0 ? c.shizukuState : shizukuState,
                (mask & 1 << 1) != 0 ? c.shizukuMessage : shizukuMessage,
                (mask & 1 << 2) != 0 ? c.privilegedHealth : privilegedHealth,
                (mask & 1 << 3) != 0 ? c.audioDetail : audioDetail,
                (mask & 1 << 4) != 0 ? c.sipStatus : sipStatus,
                (mask & 1 << 5) != 0 ? c.takeover : takeover,
                (mask & 1 << 6) != 0 ? c.running : running,
                (mask & 1 << 7) != 0 ? c.pendingOff : pendingOff,
                (mask & 1 << 8) != 0 ? c.pendingOn : pendingOn,
                (mask & 1 << 9) != 0 ? c.loopback : loopback,
                (mask & 1 << 10) != 0 ? c.suppressionVerified : suppressionVerified,
                (mask & 1 << 11) != 0 ? c.activeCall : activeCall,
                (mask & 1 << 12) != 0 ? c.lastCallError : lastCallError,
                (mask & 1 << 13) != 0 ? c.isDefaultDialer : isDefaultDialer,
                (mask & 1 << 14) != 0 ? c.dialerRoleAvailable : dialerRoleAvailable,
                (mask & 1 << 15) != 0 ? c.callAccessMode : callAccessMode,
                (mask & 1 << 16) != 0 ? c.setupReady : setupReady,
                (mask & 1 << 17) != 0 ? c.audioReady : audioReady,
                (mask & 1 << 18) != 0 ? c.ready : ready,
                (mask & 1 << 19) != 0 ? c.readyReason : readyReason,
                (mask & 1 << 20) != 0 ? c.calls : calls,
                (mask & 1 << 21) != 0 ? c.settingsPending : settingsPending,
                (mask & 1 << 22) != 0 ? c.waitingForDialer : waitingForDialer,
                (mask & 1 << 23) != 0 ? c.changingDialer : changingDialer,
                (mask & 1 << 24) != 0 ? c.dialerChangeFailed : dialerChangeFailed,
                (mask & 1 << 25) != 0 ? c.toDefaultDialer : toDefaultDialer,
                (mask & 1 << 26) != 0 ? c.sims : sims,
                (mask & 1 << 27) != 0 ? c.defaultSimSlot : defaultSimSlot,
                (mask & 1 << 28) != 0 ? c.simWarning : simWarning);
    }

    /** The gateway service runs while takeover is on. */
    public boolean isEnabled() {
        return takeover;
    }

    /** Whether the gateway service should be running, as last handed to GatewayServiceLauncher. */
    public Boolean bindingState() {
        return isEnabled();
    }

    private Object[] fields() {
        return new Object[]{shizukuState, shizukuMessage, privilegedHealth, audioDetail, sipStatus, takeover,
                running, pendingOff, pendingOn, loopback, suppressionVerified, activeCall, lastCallError,
                isDefaultDialer, dialerRoleAvailable, callAccessMode, setupReady, audioReady, ready, readyReason,
                calls, settingsPending, waitingForDialer, changingDialer, dialerChangeFailed, toDefaultDialer, sims,
                defaultSimSlot, simWarning};
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || other instanceof ConnectionInfo && Arrays.equals(fields(), ((ConnectionInfo) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    @Override
    public String toString() {
        return "ConnectionInfo(ready=" + ready + ", " + readyReason + ", takeover=" + takeover + ", shizuku="
                + shizukuState + ", sip=" + sipStatus + ", calls=" + calls + ")";
    }
}
