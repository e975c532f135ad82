/*
 * The frame callback an audio route hands each received 20 ms frame to, for a media bridge, by
 * kind: 5 the bridge's clock route (queue the frame, then pump), 6 its first route, 7 its second.
 */
package unnamed;

public final class RoleRequestAction implements Function1 {
    public final MediaBridge bridge;
    public final byte kind;

    public RoleRequestAction(MediaBridge bridge, byte kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object frame) {
        short[] samples = (short[]) frame;
        if (kind == 5) {
            bridge.onClockFrame(samples);
        } else if (kind == 6) {
            bridge.onFirstFrame(samples);
        } else {
            bridge.onSecondFrame(samples);
        }
        return Unit.INSTANCE;
    }
}
