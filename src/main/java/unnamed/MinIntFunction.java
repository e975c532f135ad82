/*
 * Wraps Math.min for two ints as a two-argument function: g unboxes both Numbers with intValue and
 * returns the boxed smaller one, so g(3, 7) gives 3.
 */
package unnamed;

public final class MinIntFunction extends FunctionReference implements Function2 {
    public static final MinIntFunction MIN = new MinIntFunction(2, ListItemTokensAndHelpers.class, "min", "min(II)I", 1);

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }
}
