/*
 * arrange takes density, offset, sizes and an output array; spacing defaults to zero.
 */
package unnamed;

public interface Arrangement2 {
    default float getSpacing() {
        return 0.0F;
    }

    void arrange(Density density, int offset, int[] outPositions, int[] sizes);
}
