/*
 * Stand-in for Kotlin's IntRange: the ints from d to e, both included.
 */
package unnamed;

public final class IntRange {
    public final int d;
    public final int e;

    public IntRange(int first, int last) {
        this.d = first;
        this.e = last;
    }
}
