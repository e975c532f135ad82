/*
 * Stand-in for Kotlin's IntRange: the ints from d to e, both included.
 */
package unnamed;

public final class qa0 {
    public final int d;
    public final int e;

    public qa0(int first, int last) {
        this.d = first;
        this.e = last;
    }
}
