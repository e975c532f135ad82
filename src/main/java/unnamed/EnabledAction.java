/*
 * Whether a transport may be chosen in the SIP form: the built-in stack speaks UDP only, pjsua2
 * every transport.
 */
package unnamed;

public final class EnabledAction implements Function1 {
    /** The built-in SIP stack is selected. */
    public final boolean builtin;

    public EnabledAction(boolean builtin) {
        this.builtin = builtin;
    }

    @Override
    public Object invoke(Object transport) {
        return Boolean.valueOf(!builtin || transport == TransportOption.UDP);
    }
}
