/*
 * Modifier element carrying an aspect ratio and a flag choosing which constraint to match first.
 * create and update copy both into an AspectRatioNode, and equals and hashCode use both, so an
 * element with the same values can reuse a node.
 */
package unnamed;

public final class AspectRatioElement extends NodeBase {

    public final float aspectRatio;

    public final boolean matchHeightConstraintFirst;

    /** Equal when aspectRatio and matchHeightConstraintFirst both match. */
    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        final AspectRatioElement aspectRatioElement;
        if (that instanceof AspectRatioElement) {
            aspectRatioElement = (AspectRatioElement) that;
        } else {
            aspectRatioElement = null;
        }
        if (aspectRatioElement == null) {
            return false;
        }
        // This is a primitive float comparison, so a different element whose ratio is NaN never
        // compares equal.
        if (!(this.aspectRatio
                == aspectRatioElement
                .aspectRatio)) {
            return false;
        }
        if (!(this.matchHeightConstraintFirst
                == aspectRatioElement
                .matchHeightConstraintFirst)) {
            return false;
        }
        return true;
    }

    /** Create an AspectRatioNode with this element's values. */
    @Override
    public final NodeState create() {
        AspectRatioNode aspectRatioNode;
        aspectRatioNode = new AspectRatioNode();
        // A new node gets both values here, and update copies them again on every later change.
        aspectRatioNode.aspectRatio = this.aspectRatio;
        aspectRatioNode.matchHeightConstraintFirst = this.matchHeightConstraintFirst;
        return aspectRatioNode;
    }

    /** Copy the latest aspect ratio and height policy into the node. */
    @Override
    public final void update(final NodeState node) {
        final AspectRatioNode aspectRatioNode;
        aspectRatioNode = (AspectRatioNode) node;
        aspectRatioNode.aspectRatio = this.aspectRatio;
        aspectRatioNode.matchHeightConstraintFirst = this.matchHeightConstraintFirst;
    }

    @Override
    public final int hashCode() {
        final int r0;
        r0 = Float.hashCode(aspectRatio);
        // Combines the two hashes with the usual multiplier of 31, the ratio's hash times 31 plus
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean
                .hashCode(
                        matchHeightConstraintFirst)
                + r0
                * 31;
    }

    public AspectRatioElement(final float f, final boolean flags) {
        this.aspectRatio = f;
        this.matchHeightConstraintFirst = flags;
    }
}
