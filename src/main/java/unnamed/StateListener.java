/*
 * Receives the inbound call legs a gateway accepts.
 */
package unnamed;

public interface StateListener {
    void onIncomingCall(Session session);
}
