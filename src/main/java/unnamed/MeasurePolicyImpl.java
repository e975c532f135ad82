/*
 * Every child is measured with the same incoming constraints. The layout takes the largest child
 * width and height, and children are placed through a PlacementBlock. The measured size is also
 * written into the shared contentSize state, and a lookahead result takes precedence over later
 * regular passes. The width and height intrinsic queries return the maximum over the children, and
 * 0 when there are none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyImpl implements MeasurePolicy {
    public final Config2 state;
    /**
     * Set once a lookahead pass has stored the size. After that, regular passes no longer
     * overwrite contentSize.
     */
    public boolean measured;

    public MeasurePolicyImpl(Config2 objectRef) {
        state = objectRef;
    }
    
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List members, int offset) {
        // No children gives 0; otherwise the result is the largest child value. For example,
        // heights 10, 30 and 20 give 30.
        if (members.isEmpty()) {
            return 0;
        }
        int first = ((IntrinsicMeasurable) members.get(0)).maxIntrinsicHeight(offset);
        int lastIndex = members.size() - 1;
        if (1 <= lastIndex) {
            for (int i = 1; i <= lastIndex; i++) {
                int candidate = ((IntrinsicMeasurable) members.get(i)).maxIntrinsicHeight(offset);
                if (candidate > first) {
                    first = candidate;
                }
            }
        }
        return first;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List members, int offset) {
        if (members.isEmpty()) {
            return 0;
        }
        int first = ((IntrinsicMeasurable) members.get(0)).minIntrinsicWidth(offset);
        int lastIndex = members.size() - 1;
        if (1 <= lastIndex) {
            for (int i = 1; i <= lastIndex; i++) {
                int candidate = ((IntrinsicMeasurable) members.get(i)).minIntrinsicWidth(offset);
                if (candidate > first) {
                    first = candidate;
                }
            }
        }
        return first;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        MutableState contentSize = state.contentSize;
        // Each child gets the constraints unchanged, and i and i2 track the largest width and
        // height. For example, children of 100x20 and 60x50 give 100x50.
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            Placeable placeable = ((IntrinsicMeasurable) measurables.get(i3)).measure(constraints);
            i = Math.max(i, placeable.width);
            i2 = Math.max(i2, placeable.height);
            arrayList.add(placeable);
        }
        if (measureScope.isLookahead()) {
            measured = true;
            // Width goes in the high 32 bits and height in the low 32 bits, so 100x50 is packed as
            // (100 << 32) | 50.
            contentSize.setValue(new SizeValue((((long) i2) & 0xffffffffL) | (((long) i) << 32)));
        } else if (!measured) {
            contentSize.setValue(new SizeValue((((long) i2) & 0xffffffffL) | (((long) i) << 32)));
        }
        PlacementBlock block = new PlacementBlock(arrayList, (byte) 0);
        return measureScope.layout(i, i2, EmptyCollections.emptyMap, block);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List members, int offset) {
        if (members.isEmpty()) {
            return 0;
        }
        int first = ((IntrinsicMeasurable) members.get(0)).maxIntrinsicWidth(offset);
        int lastIndex = members.size() - 1;
        if (1 <= lastIndex) {
            for (int i = 1; i <= lastIndex; i++) {
                int candidate = ((IntrinsicMeasurable) members.get(i)).maxIntrinsicWidth(offset);
                if (candidate > first) {
                    first = candidate;
                }
            }
        }
        return first;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List children, int width) {
        if (children.isEmpty()) {
            return 0;
        }
        int first = ((IntrinsicMeasurable) children.get(0)).minIntrinsicHeight(width);
        int last = children.size() - 1;
        if (1 <= last) {
            for (int i = 1; i <= last; i++) {
                int candidate = ((IntrinsicMeasurable) children.get(i)).minIntrinsicHeight(width);
                if (candidate > first) {
                    first = candidate;
                }
            }
        }
        return first;
    }
}
