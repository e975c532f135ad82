/*
 * Stand-in for Compose's Modifier companion: the modifier with no elements; chaining onto it gives
 * the other modifier.
 */
package unnamed;

public final class EmptyModifier implements Modifier2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public Object apply(Function2 visitor, Object initial) {
        return initial;
    }

    @Override
    public boolean matches(Function1 predicate) {
        return true;
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        return other;
    }
}
