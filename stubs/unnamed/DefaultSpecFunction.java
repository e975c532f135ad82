/*
 * Stand-in for Kotlin's reference to Math.max on two ints as a two-argument function: the larger
 * of two boxed Numbers, as a merger of alignment line positions.
 */
package unnamed;

public final class DefaultSpecFunction implements Function2 {
    public static final DefaultSpecFunction INSTANCE = new DefaultSpecFunction();

    private DefaultSpecFunction() {
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Math.max(((Number) first).intValue(), ((Number) second).intValue());
    }
}
