/*
 * A StateReader under the name the top bar's back button (SipAgentContentLambda) uses.
 */
package unnamed;

public final class StateAction extends StateReader {
    public StateAction(State state, byte kind) {
        super(state, kind);
    }
}
