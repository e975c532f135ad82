/*
 * Stand-in for Kotlin's until: the range from start to end - 1, as its first and last values.
 */
package unnamed;

public final class Ranges {
    public final int first;
    public final int last;

    private Ranges(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public static Ranges until(int start, int end) {
        return new Ranges(start, end - 1);
    }
}
