/*
 * A bound reference to a GatewayManager property (kind 18: audioFormat), read on each call: the
 * PCM format of the selected SIP stack.
 */
package unnamed;

public final class BoundReference implements Function0 {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GatewayManager manager = (GatewayManager) receiver;
        return manager.getSettings().sipStack == SipStack.PJSUA2 ? PcmFormat.WIDEBAND : PcmFormat.NARROWBAND;
    }
}
