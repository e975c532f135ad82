/*
 * Stand-in for the empty Modifier (Modifier.Companion, a): no elements.
 */
package unnamed;

public final class ModifierCompanion implements ChainableModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public Object apply(Function2 visitor, Object initial) {
        return initial;
    }

    @Override
    public boolean matches(Function1 predicate) {
        return true;
    }
}
