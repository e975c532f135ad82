/*
 * The reasons a call can end. For an inbound call that has not been answered, SipCall.hangupCall
 * turns each reason into a SIP status code.
 */
package unnamed;

public enum CallState {
    NORMAL,
    BUSY,
    NO_ANSWER,
    REJECTED,
    UNAVAILABLE,
    NOT_FOUND,
    FORBIDDEN,
    CANCELLED,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
