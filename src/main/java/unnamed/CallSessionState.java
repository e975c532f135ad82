/*
 * Mutable per-node call state: registration and connection flags and the current session entry.
 */
package unnamed;

public final class CallSessionState extends NodeState {
    public boolean isRegistered;
    public boolean isConnected;
    public SessionEntry session;
}
