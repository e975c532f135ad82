/*
 * Stand-in for Compose's scatter-map constants: the empty group array.
 */
package unnamed;

public final class ScatterGroups {
    public static final long[] EMPTY = new long[0];

    private ScatterGroups() {
    }
}
