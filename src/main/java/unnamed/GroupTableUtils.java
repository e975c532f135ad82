/*
 * Helpers over a slot table kept as an int array with five ints per group, and over a sorted list
 * of ViewLocation entries. binarySearch and indexOfOrInsert find positions in that list, where a
 * negative location counts from the given location.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Slot-table group and index helpers.
 */
public abstract class GroupTableUtils {

    /** Throw the concurrent modification error used by the slot table writer. */
    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** Store offset in the low bits of a group's second field, keeping its top six flag bits. */
    public static final void setAnchorOffset(final int[] array, final int index, final int offset) {
        final int i;
        // Group 3 maps to slot 16, the second of its five fields.
        i = index * 5
                + 1;
        // The mask keeps the top six bits of the old value; an offset that doesn't fit below them
        // would set flag bits as well.
        array[i] = offset
                | array[i] & -67108864;
    }

    /** The first slot of a group: its fifth field, before any node, key or aux slots. */
    public static final int slotStart(final int[] groups, final int index) {
        return groups[index * 5 + 4];
    }

    /** Return the first value slot for a group, using the table's data-start array. */
    public static final int getDataIndex(final int[] groups, final int index) {
        final int i;
        i = index * 5;
        // The start comes from the group's fifth field, plus the count of set bits in the second
        // field shifted right by 28.
        return groups[i + 4]
                + Integer.bitCount(groups[i
                                + 1]
                        >> 28);
    }

    /**
     * Binary search for the entry whose location equals target; negative locations are offset by location.
     * Returns the index, or -(insertion point + 1) when absent.
     */
    public static final int binarySearch(final ArrayList groups, final int target, final int location) {
        int lo = 0;
        int hi = groups.size()
                - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint right even when lo + hi overflows int.
            int mid = lo + hi >>> 1;
            int group = ((ViewLocation) groups.get(mid)).location;
            // A negative stored location is offset by location, e.g. -5 with location 100 is
            // compared as 95.
            int groupLocation = group >= 0 ? group : group + location;
            if (groupLocation < target) {
                lo = mid + 1;
            } else if (groupLocation > target) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // When the target is absent, lo is its insertion point, so an empty list returns -1 and a
        // target above every entry returns -(size + 1).
        return -(lo
                + 1);
    }

    /** Return the composition, or report an inconsistent composition when it is null. */
    public static final Composition requireComposition(final Composition composition) {
        Composition found;
        if (composition instanceof Composition) {
            found = composition;
        } else {
            found = null;
        }
        if (found != null) {
            return found;
        }
        // A null composition reaches the check and the report; null is returned only if both of
        // those return.
        TagKind.fail("Inconsistent composition");
        TagKind.reportInconsistent();
        return null;
    }

    /** Return the index of target, or the index where it would be inserted. */
    public static final int indexOfOrInsert(final ArrayList groups, final int target, final int location) {
        int index = binarySearch(groups, target, location);
        if (index >= 0) {
            return index;
        }
        // Decodes -(point + 1) back to the point, e.g. -3 becomes 2.
        return -(index
                + 1);
    }
}
