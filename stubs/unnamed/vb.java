/*
 * Stand-in for Kotlin's CharArray.contains (K).
 */
package unnamed;

public final class vb {
    private vb() {
    }

    public static boolean K(char[] chars, char c) {
        for (char value : chars) {
            if (value == c) {
                return true;
            }
        }
        return false;
    }
}
