/*
 * Stand-in for Compose's slot-table Anchor: the group index it marks.
 */
package unnamed;

public final class Anchor {
    public int a;

    public Anchor(int location) {
        this.a = location;
    }
}
