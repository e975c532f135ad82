/*
 * Coordinator that a LayoutNode measures through. It runs the node's measure policy on its
 * children and answers intrinsic-size queries through the owner's IntrinsicPolicy. Hit tests walk
 * the children from last to first. Alignment lines are resolved by forcing a remeasure and reading
 * the stored map. It holds a LayoutDelegate whose owner is this object, and a LookaheadDelegate
 * only when lookahead is needed. A static paint with stroke width 1 is shared by every instance.
 */
package unnamed;

public final class PaintingLayoutNode extends NodeCoordinator {
    public static final PaintHolder strokePaint;
    public final LayoutDelegate layoutDelegate;
    public LookaheadDelegate lookaheadDelegate;

    static {
        PaintHolder createPaint = MutableStateFactory.createPaint();
        createPaint.setColor(ColorUtils.StrokeColor);
        createPaint.paint.setStrokeWidth(1.0f);
        createPaint.setStyle(1);
        strokePaint = createPaint;
    }

    public PaintingLayoutNode(LayoutNode layoutNode) {
        super(layoutNode);
        LayoutDelegate delegate = new LayoutDelegate();
        delegate.depth = 0;
        this.layoutDelegate = delegate;
        this.layoutDelegate.owner = this;
        // The lookahead delegate exists only when the node has a lookahead root; ensureLookahead
        // creates it later on demand.
        this.lookaheadDelegate = layoutNode.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
    }

    @Override
    public final void ensureLookahead() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegate(this);
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Intrinsic sizes come from the policy of the node returned by requireOwner, using that
        // node's density and direction rather than this node's.
        SwitchBackend backend = this.layoutNode.requireOwner();
        IntrinsicPolicy keyValue = backend.policy();
        LayoutNode layoutNode = (LayoutNode) backend.target;
        return keyValue.minIntrinsicWidth(layoutNode.measureScope.density, layoutNode.getLayoutDirection(), i);
    }

    @Override
    public final LookaheadPass lookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final NodeState layoutDelegate() {
        return this.layoutDelegate;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        SwitchBackend backend = this.layoutNode.requireOwner();
        IntrinsicPolicy keyValue = backend.policy();
        LayoutNode layoutNode2 = (LayoutNode) backend.target;
        return keyValue.minIntrinsicHeight(layoutNode2.measureScope.density, layoutNode2.getLayoutDirection(), i);
    }

    @Override
    public final void hitTest(HitTestTarget hitTestTarget, long j, HitTestResult hitTestResult, int i, boolean z) {
        LayoutNode layoutNode = this.layoutNode;
        boolean isHit = hitTestTarget.isHit(layoutNode);
        int i2 = 0;
        if (isHit) {
            if (!isPointerInBounds(j)) {
                // Outside the bounds, touch-type input may still hit within the extended touch area.
                if (i == 1 && (Float.floatToRawIntBits(distanceFromEdge(j, hitTestRadius())) & 0x7fffffff) < 2139095040) {
                    z = false;
                    i2 = 1;
                }
            } else {
                i2 = 1;
            }
        }
        if (i2 != 0) {
            int i3 = hitTestResult.depth;
            ReferenceArray children = layoutNode.children();
            Object[] objArr = children.content;
            // Children are tested from the last to the first.
            for (int i4 = children.size - 1; i4 >= 0; i4--) {
                LayoutNode child = (LayoutNode) objArr[i4];
                if (child.isAttached()) {
                    hitTestTarget.hitNear(child, j, hitTestResult, i, z);
                    long distance = hitTestResult.bestDistance();
                    // The loop stops at the first child giving a direct hit (negative distance, in
                    // layer, not via expanded bounds), unless the target allows siblings to be
                    // tested as well.
                    if (HitDistances.distance(distance) < 0.0F && HitDistances.isInLayer(distance)
                            && !HitDistances.isInExpandedBounds(distance)
                            && !hitTestTarget.allowsSiblings(hitTestResult, child)) {
                        break;
                    }
                }
            }
            // The depth is restored so entries added by children do not shift the caller's depth.
            hitTestResult.depth = i3;
            return;
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        SwitchBackend backend = this.layoutNode.requireOwner();
        IntrinsicPolicy keyValue = backend.policy();
        LayoutNode layoutNode2 = (LayoutNode) backend.target;
        return keyValue.maxIntrinsicWidth(layoutNode2.measureScope.density, layoutNode2.getLayoutDirection(), i);
    }

    @Override
    public final Placeable measure(long j) {
        setConstraints(j);
        LayoutNode layoutNode = this.layoutNode;
        ReferenceArray children = layoutNode.lookahead();
        Object[] objArr = children.content;
        int i = children.size;
        for (int i2 = 0; i2 < i; i2++) {
            ((LayoutNode) objArr[i2]).layoutState.pass.state = UsageState.NotUsed;
        }
        setMeasuredResult(layoutNode.measurePolicy.measure(this, layoutNode.getLayoutDirection(), j));
        onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        SwitchBackend backend = this.layoutNode.requireOwner();
        IntrinsicPolicy keyValue = backend.policy();
        LayoutNode layoutNode2 = (LayoutNode) backend.target;
        return keyValue.maxIntrinsicHeight(layoutNode2.measureScope.density, layoutNode2.getLayoutDirection(), i);
    }

    @Override
    public final void placeAt(long j, float f, Function1 function1) {
        placeAtInternal(j, f, function1);
        if (!this.isPlaced) {
            // Runs only if the node is still not placed after placeAtInternal.
            this.layoutNode.layoutState.pass.onPlaced();
        }
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine2) {
        LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            // When a lookahead delegate exists, it alone answers the alignment line.
            return lookaheadDelegate.calculateAlignmentLine(alignmentLine2);
        }
        LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = this.layoutNode.layoutState.pass;
        AlignmentLines alignmentLines2 = layoutNodeLayoutDelegate.alignmentLines;
        if (!layoutNodeLayoutDelegate.isLookahead) {
            // While measuring, the alignment lines ask for a remeasure, and active lines also mark
            // measure and place pending; otherwise only a re-place is requested.
            if (layoutNodeLayoutDelegate.layoutNode.state == LayoutState.Measuring) {
                alignmentLines2.requestMeasure = true;
                if (alignmentLines2.isActive) {
                    layoutNodeLayoutDelegate.measurePending = true;
                    layoutNodeLayoutDelegate.placePending = true;
                }
            } else {
                alignmentLines2.requestPlace = true;
            }
        }
        MeasurePassDelegate measurePassDelegate = layoutNodeLayoutDelegate.getMeasurePassDelegate();
        boolean z = measurePassDelegate.forceMeasure;
        // forceMeasure is set only for this remeasure and then restored, so later passes keep the
        // caller's setting.
        measurePassDelegate.forceMeasure = true;
        layoutNodeLayoutDelegate.remeasure();
        measurePassDelegate.forceMeasure = z;
        Integer f = (Integer) alignmentLines2.alignmentMap.get(alignmentLine2);
        if (f != null) {
            return f;
        }
        // MIN_VALUE means the measured layout provides no value for this alignment line.
        return Integer.MIN_VALUE;
    }
}
