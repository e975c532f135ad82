/*
 * Runnable whose behaviour depends on kind. Kind 0 passes simSlot to an IntConsumer. Kind 1 makes
 * simSlot the outbound default SIM of a GatewayManager, then saves the settings, also updates any
 * pending settings, logs the choice and refreshes the status. Values below -2 are reported and
 * change nothing.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.function.IntConsumer;

public final class DefaultSimRunnable implements Runnable {
    public final byte kind;
    public final int simSlot;
    // Type varies by kind; erased to Object and cast in run().
    public final Object payload;

    /**
     * Sets kind 1; the payload is the GatewayManager whose default SIM is changed.
     */
    public DefaultSimRunnable(int simSlot, GatewayManager gateway) {
        this.kind = 1;
        this.simSlot = simSlot;
        this.payload = gateway;
    }

    /**
     * Sets kind 0; the payload is the consumer that receives simSlot.
     */
    public DefaultSimRunnable(IntConsumer consumer, int simSlot) {
        this.kind = 0;
        this.payload = consumer;
        this.simSlot = simSlot;
    }

    @Override
    public final void run() {
        byte action = this.kind;
        Object target = this.payload;
        switch (action) {
            case 0 -> {
                ((IntConsumer) target).accept(this.simSlot);
            }
            default -> {
                GatewayManager manager = (GatewayManager) target;
                int chosenSim = this.simSlot;
                // Accepted values are -2, -1 and any slot index of 0 or more; for example, -3 is
                // only reported.
                if (chosenSim < -2) {
                    Diagnostics.report(Formatting.withPrefix(chosenSim, "invalid default SIM "));
                } else {
                    SettingsStore settingsStore = manager.settingsStore;
                    GatewaySettings current = manager.getSettings();
                    // The live settings are copied with chosenSim as the default SIM; the same
                    // copy is made for pending settings further down, so both agree.
                    GatewaySettings updated = GatewaySettings.copy(current,
                            false, false, false, null, 0, null, null, false,
                            null, false, false, null, null, null, 0, null,
                            null, null, 0, 0, null,
                            chosenSim,
                            null, 6291455);
                    MutableStateFlow stateHolder = manager.settings;
                    // The state is updated before saving, so observers see the new SIM even if the
                    // store write is slow.
                    stateHolder.updateState(null, updated);
                    settingsStore.save(updated);
                    GatewaySettings pending = manager.getPendingSettings();
                    if (pending != null) {
                        pending = GatewaySettings.copy(pending,
                                false, false, false, null, 0, null, null, false,
                                null, false, false, null, null, null, 0, null,
                                null, null, 0, 0, null,
                                chosenSim,
                                null, 6291455);
                    }
                    // Called even when pending is null, which stores null again.
                    manager.setPendingSettings(pending);
                    // -2 becomes "refuse", -1 becomes "system", and any other slot is written as
                    // its digits, so 0 gives "0".
                    String label = switch (chosenSim) {
                        case -2 -> "refuse";
                        case -1 -> "system";
                        default -> String.valueOf(chosenSim);
                    };
                    SimpleDateFormat dateFormat = Logger.TIME_FORMAT;
                    Logger.log(Formatting.concat("outbound default SIM: ", label),
                            new LogRunnable((byte) 15));
                    manager.refreshStatus();
                }
            }
        }
    }
}
