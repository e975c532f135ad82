/*
 * Hears every change of a SIP gateway's registration state.
 */
package unnamed;

public interface RegistrationObserver {
    void onStateChanged(CallGateway gateway, RegistrationState state);
}
