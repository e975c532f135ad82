/*
 * Stand-in for Compose's AspectRatioNode: keeps the width/height ratio and which constraint is matched first.
 */
package unnamed;

public final class AspectRatioNode extends NodeState {
    public float aspectRatio;
    public boolean matchHeightConstraintFirst;
}
