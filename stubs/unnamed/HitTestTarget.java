/*
 * Stand-in for Compose's HitTestSource: which nodes take part in a hit test and how hits are recorded.
 */
package unnamed;

public interface HitTestTarget {
    boolean isHit(LayoutNode node);

    void hitNear(LayoutNode node, long position, HitTestResult result, int pointerType, boolean inLayer);

    boolean allowsSiblings(HitTestResult result, LayoutNode node);
}
