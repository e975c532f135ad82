/*
 * Stand-in for Kotlin's ranges helper until: the ints from start up to end, end excluded.
 */
package unnamed;

public final class np {
    private np() {
    }

    public static qa0 j0(int start, int end) {
        return new qa0(start, end - 1);
    }
}
