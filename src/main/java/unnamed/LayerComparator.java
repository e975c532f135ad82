/*
 * Comparator with two modes, each adding tie-breakers to another comparator. Kind 0 breaks
 * delegate ties using each entry's layer, comparing zIndex first and then sortKey. Any other kind
 * expects another LayerComparator as its delegate and breaks that delegate's ties by the entries'
 * index.
 */
package unnamed;

import java.util.Comparator;

public final class LayerComparator implements Comparator {
    public final byte kind;
    public final Comparator delegate;

    public LayerComparator(Comparator comparator, byte kind) {
        this.kind = kind;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        byte kind = this.kind;
        Comparator comparator = this.delegate;
        switch (kind) {
            case 0:
                int compare = comparator.compare(left, right);
                if (compare == 0) {
                    Layer leftLayer = ((LayerEntry) left).layer;
                    Layer rightLayer = ((LayerEntry) right).layer;
                    // Equal zIndex values defer to sortKey; otherwise Float.compare orders by
                    // zIndex, so 1.0 sorts before 2.0.
                    if (leftLayer.zIndex() == rightLayer.zIndex()) {
                        return Objects2.compare(leftLayer.sortKey(), rightLayer.sortKey());
                    }
                    return Float.compare(leftLayer.zIndex(), rightLayer.zIndex());
                }
                return compare;
            default:
                int result = ((LayerComparator) comparator).compare(left, right);
                if (result == 0) {
                    // For example, two entries that tie in the delegate with indexes 3 and 7 give
                    // a negative result, keeping index 3 first.
                    return ((Comparable) Integer.valueOf(((LayerEntry) left).index)).compareTo(Integer.valueOf(((LayerEntry) right).index));
                }
                return result;
        }
    }
}
