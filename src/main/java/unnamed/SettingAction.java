/*
 * Writes one edited value of the SIP form into its field of the SipAccountState, chosen by kind:
 * 0 domain, 1 user, 2 password, 3 inbound target, 4 allowed prefixes, 5 SIP stack, 6 transport,
 * 7 SRTP mode, 8 PBX host, 9 PBX port, 10 TLS server verification, 11 trusted CAs.
 */
package unnamed;

public final class SettingAction implements Function1 {
    public final SipAccountState settings;
    public final byte kind;

    public SettingAction(SipAccountState settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SipAccountState s = this.settings;
        SnapshotMutableStateImpl field;
        switch (kind) {
            case 0: field = s.domain; break;
            case 1: field = s.authUser; break;
            case 2: field = s.authPassword; break;
            case 3: field = s.proxy; break;
            case 4: field = s.outboundProxy; break;
            case 5: field = s.library; break;
            case 6: field = s.transport; break;
            case 7: field = s.srtpMode; break;
            case 8: field = s.host; break;
            case 9: field = s.port; break;
            case 10: field = s.enabled; break;
            default: field = s.userAgent; break;
        }
        field.setValue(value);
        return Unit.INSTANCE;
    }
}
