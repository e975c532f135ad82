/*
 * Stand-in for Compose's Arrangement.spacedBy with an alignment: children separated by space (dp),
 * the group placed by the alignment lambda.
 */
package unnamed;

public final class SpacedAligned {
    public final float space;
    public final Function2 alignment;

    public SpacedAligned(float space, Function2 alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
