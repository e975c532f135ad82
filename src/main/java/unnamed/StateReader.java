/*
 * A no-argument job on a composition state, by kind: 1 reads its value, 2 reads the gateway state
 * (a ConnectionInfo) as the status line's GatewayStatus, 7 goes back to the main screen's first
 * tab.
 */
package unnamed;

public class StateReader implements Function0 {
    public final State state;
    public final byte kind;

    public StateReader(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                return new GatewayStatus((ConnectionInfo) state.getValue());
            case 7:
                ((MutableState) state).setValue(SipAgentState.STATUS);
                return Unit.INSTANCE;
            default:
                return state.getValue();
        }
    }
}
