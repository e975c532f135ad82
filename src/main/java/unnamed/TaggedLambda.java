/*
 * Reads the microphone mute state of an in-call service: true or false from its current call
 * audio state, or null while it has none. CellularGateway builds it with kind 25 for its call
 * claim.
 */
package unnamed;

import android.telecom.CallAudioState;
import android.telecom.InCallService;

public final class TaggedLambda implements Function1 {
    public final byte kind;

    public TaggedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object service) {
        CallAudioState state = ((InCallService) service).getCallAudioState();
        return state == null ? null : state.isMuted();
    }
}
