/*
 * Stand-in for Compose's LookaheadDelegate: a coordinator's lookahead measure; it reports the coordinator's alignment lines and size.
 */
package unnamed;

public class LookaheadDelegate extends LookaheadPass {
    public final NodeCoordinator coordinator;
    public boolean isAttached = true;
    public Object value;

    public LookaheadDelegate(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public int calculateAlignmentLine(AlignmentLine line) {
        Integer position = (Integer) coordinator.layoutNode.layoutState.pass.alignmentLines.alignmentMap.get(line);
        return position != null ? position : Integer.MIN_VALUE;
    }

    public LookaheadDelegate getCoordinator() {
        return this;
    }

    // The bounds of other in this delegate's space; coordinators here are not nested, so its own bounds.
    public Rect4f downTransform(LookaheadDelegate other, boolean clip) {
        return new Rect4f(0f, 0f, other.coordinator.width, other.coordinator.height);
    }

    public void updateValue(Object value, boolean invalidate) {
        this.value = value;
    }
}
