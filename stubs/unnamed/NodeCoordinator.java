/*
 * Stand-in for Compose's NodeCoordinator: the measured and placed form of a layout node. It keeps the constraints, result and position it is given; no measure pass drives it.
 */
package unnamed;

public abstract class NodeCoordinator extends Placeable {
    public final LayoutNode layoutNode;
    public long constraints;
    public MeasureResult measureResult;
    public long position;
    public float zIndex;
    public Function1 layerBlock;
    public boolean isPlaced;
    // the lookahead delegate when the node is in a lookahead scope
    public LookaheadDelegate lookahead;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public void setConstraints(long constraints) {
        this.constraints = constraints;
    }

    public void setMeasuredResult(MeasureResult result) {
        this.measureResult = result;
        this.width = PackedSize.constrainWidth(constraints, result.width);
        this.height = PackedSize.constrainHeight(constraints, result.height);
    }

    public void onMeasured() {
        layoutNode.layoutState.pass.measurePending = false;
    }

    public void placeAtInternal(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.isPlaced = true;
    }

    // position packed as two floats
    public boolean isPointerInBounds(long pointer) {
        float x = Float.intBitsToFloat((int) (pointer >> 32));
        float y = Float.intBitsToFloat((int) pointer);
        return x >= 0f && y >= 0f && x < width && y < height;
    }

    // how far the pointer lies outside the bounds grown by the packed minimum touch size
    public float distanceFromEdge(long pointer, long touchSize) {
        float x = Float.intBitsToFloat((int) (pointer >> 32));
        float y = Float.intBitsToFloat((int) pointer);
        float dx = Math.max(0f, Math.max(-x, x - width));
        float dy = Math.max(0f, Math.max(-y, y - height));
        float grownX = Math.max(0f, (Float.intBitsToFloat((int) (touchSize >> 32)) - width) / 2f);
        float grownY = Math.max(0f, (Float.intBitsToFloat((int) touchSize) - height) / 2f);
        if (dx > grownX || dy > grownY) {
            return Float.POSITIVE_INFINITY;
        }
        return dx * dx + dy * dy;
    }

    // the minimum touch target, 48 dp square, as two packed floats
    public long hitTestRadius() {
        float size = 48f * layoutNode.measureScope.getDensity();
        return FloatPacking.pack(size, size);
    }

    public abstract void ensureLookahead();

    public abstract LookaheadPass lookaheadDelegate();

    public abstract NodeState layoutDelegate();

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract void hitTest(HitTestTarget target, long pointer, HitTestResult result, int pointerType, boolean inLayer);

    public abstract Placeable measure(long constraints);

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    public abstract int calculateAlignmentLine(AlignmentLine line);
}
