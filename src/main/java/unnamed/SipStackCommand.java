/*
 * The adb sip-stack request: saves the chosen SIP stack, which restarts SIP on it, and answers
 * with the settings. The kind byte only records which caller built it.
 */
package unnamed;

public final class SipStackCommand implements Function1 {
    public final SipStack stack;
    public final byte kind;

    public SipStackCommand(SipStack stack, byte kind) {
        this.stack = stack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        GatewayManager manager = (GatewayManager) value;
        return (Function0) () -> {
            // bit 20: sipStack
            manager.applySettings(GatewaySettings.copy(manager.getSettings(), false, false, false, null, 0, null, null,
                    false, null, false, false, null, null, null, 0, null, null, null, 0, 0, this.stack, 0, null,
                    OnOffCommand.KEEP_ALL_SETTINGS & ~(1 << 20)));
            return manager.describeSettings();
        };
    }
}
