/*
 * Contract for a call gateway: a name, a current registration state, a listener for events, and
 * outbound dialing that returns a Session whose state is reported later.
 */
package unnamed;

public interface CallGateway {
    /** Name of this gateway. */
    String getName();

    /** Current registration state of this gateway. */
    RegistrationState getStatus();

    void setListener(StateListener listener);

    /**
     * Places an outbound call to {@code number}; {@code slotIndex} is the SIM slot
     * choice for the call. The returned leg reports its state asynchronously.
     */
    Session placeOutboundCall(String number, Party party, Integer slotIndex);
}
