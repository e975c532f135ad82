/*
 * Stand-in for the function reference to Kotlin's max(Int, Int).
 */
package unnamed;

public final class MaxIntOperation implements Function2 {
    public static final MaxIntOperation MAX = new MaxIntOperation();

    private MaxIntOperation() {
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Math.max((Integer) first, (Integer) second);
    }
}
