/*
 * The microphone claim a cellular leg takes on the in-call service while it is bridged: which leg
 * and which service hold it, the mute state read before the claim, and the functions that read
 * and write the service's mute state. The leg that holds it restores the mute when it lets go.
 */
package unnamed;

public final class CallClaim {
    /** The GatewayCall holding the claim, or null. */
    public Object call;
    /** The GatewayInCallService the claim was taken on. */
    public Object service;
    /** Whether the microphone was already muted before the claim. */
    public boolean initialState;
    public Object stateReader;
    public Object stateWriter;
}
