/*
 * The tabs of the main screen, with the label each shows in the tab row: the gateway status, the
 * SIP account, call access and audio, and the about page.
 */
package unnamed;

public enum SipAgentState {
    STATUS("Status"),
    SIP("SIP"),
    CALLS("Calls"),
    ABOUT("About");

    public final String label;

    SipAgentState(String label) {
        this.label = label;
    }
}
