/*
 * Orders SIM slots by slot index; TelecomHelper builds it with kind 8 for its SIM list.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((SimSlot) first).slot, ((SimSlot) second).slot);
    }
}
