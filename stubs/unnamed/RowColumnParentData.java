/*
 * Stand-in for a row/column child's parent data: its weight (weight) and whether it must fill its
 * weighted space (fill).
 */
package unnamed;

public final class RowColumnParentData {
    public final float a;
    public final boolean b;

    public RowColumnParentData(float weight, boolean fill) {
        this.a = weight;
        this.b = fill;
    }
}
