/*
 * Whether an SRTP mode may be chosen in the SIP form (kind 1): SRTP needs pjsua2 over TLS, so
 * otherwise only OFF is offered.
 */
package unnamed;

public final class SrtpAction implements Function1 {
    /** The built-in SIP stack is selected. */
    public final boolean builtin;
    public final SipAccountState settings;
    public final byte kind;

    public SrtpAction(boolean builtin, SipAccountState settings, byte kind) {
        this.builtin = builtin;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mode) {
        return Boolean.valueOf(mode == SrtpPolicy.OFF || !builtin && settings.getTransport() == TransportOption.TLS);
    }
}
