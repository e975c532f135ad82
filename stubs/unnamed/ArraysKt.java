/*
 * Stand-in for Kotlin's CharArray.contains.
 */
package unnamed;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static boolean contains(char[] chars, char c) {
        for (char value : chars) {
            if (value == c) {
                return true;
            }
        }
        return false;
    }
}
