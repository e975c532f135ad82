/*
 * Receives the DTMF digits the far side of a SIP call sends over RTP (kind 23), as
 * SettingGroup(digit, duration in ms), and reports each on the call.
 */
package unnamed;

public final class ListenerLambda implements Function1 {
    public final Object target;
    public final byte kind;

    public ListenerLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        SettingGroup digit = (SettingGroup) event;
        ((SipCallSession) target).onDtmf((Character) digit.first, ((Number) digit.second).intValue());
        return Unit.INSTANCE;
    }
}
