/*
 * Hears every registration state a SIP stack publishes.
 */
package unnamed;

public interface StatusObserver {
    void onConnectionStateChanged(CallGateway gateway, RegistrationState state);
}
