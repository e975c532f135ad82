/*
 * An active SIM: its slot index, subscription id, display name and the call-capable phone account
 * for it, if any.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

public final class SimSlot {
    public final int slot;
    public final int subscriptionId;
    public final String name;
    public final PhoneAccountHandle handle;

    public SimSlot(int slot, int subscriptionId, String name, PhoneAccountHandle handle) {
        this.slot = slot;
        this.subscriptionId = subscriptionId;
        this.name = name;
        this.handle = handle;
    }

    @Override
    public String toString() {
        return this.slot + ":" + this.name;
    }
}
