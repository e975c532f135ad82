/*
 * Stand-in for Compose's PainterNode: the painter, its alignment, scale, alpha and colour filter.
 */
package unnamed;

public final class PainterNode extends NodeState {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Object alignment;
    public Object contentScale;
    public float alpha;
    public ColorFilter colorFilter;
}
