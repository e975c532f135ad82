/*
 * Stand-in for Compose's LayoutNodeLayoutDelegate: a layout node's measure and place state; no measure pass runs, so remeasure only clears the pending flag.
 */
package unnamed;

public final class LayoutNodeLayoutDelegate {
    // The layoutState of a LayoutNode: pass is its delegate.
    public static final class Holder {
        public final LayoutNodeLayoutDelegate pass;

        public Holder(LayoutNode node) {
            this.pass = new LayoutNodeLayoutDelegate(node);
        }
    }

    public final LayoutNode layoutNode;
    public final AlignmentLines alignmentLines = new AlignmentLines();
    private final MeasurePassDelegate measurePassDelegate = new MeasurePassDelegate();
    public boolean isLookahead;
    public boolean measurePending;
    public boolean placePending;
    public boolean placed;
    public UsageState state = UsageState.NotUsed;

    public LayoutNodeLayoutDelegate(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public MeasurePassDelegate getMeasurePassDelegate() {
        return measurePassDelegate;
    }

    public void remeasure() {
        measurePending = false;
    }

    public void onPlaced() {
        placed = true;
        placePending = false;
    }
}
