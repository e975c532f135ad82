/*
 * The adb sim-inbound request: whether incoming calls on one SIM slot are taken over (on) or left
 * to the phone app (off, the slot joins the excluded set). Answers with the settings.
 */
package unnamed;

public final class SimInboundCommand implements Function1 {
    public final int slot;
    public final boolean enabled;

    public SimInboundCommand(int slot, boolean enabled) {
        this.slot = slot;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object value) {
        GatewayManager manager = (GatewayManager) value;
        return (Function0) () -> {
            GatewaySettings current = manager.getSettings();
            // Taking a slot over removes it from the excluded set; bit 22: inboundExcludedSlots
            manager.applySettings(GatewaySettings.copy(current, false, false, false, null, 0, null, null, false, null,
                    false, false, null, null, null, 0, null, null, null, 0, 0, null, 0,
                    GatewayManager.toggleSlot(current.inboundExcludedSlots, this.enabled, this.slot),
                    OnOffCommand.KEEP_ALL_SETTINGS & ~(1 << 22)));
            return manager.describeSettings();
        };
    }
}
