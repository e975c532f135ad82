/*
 * Stand-in for Compose's slot-table Anchor: the group index it marks.
 */
package unnamed;

public final class g40 {
    public int a;

    public g40(int location) {
        this.a = location;
    }
}
