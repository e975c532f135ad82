/*
 * Stand-in for the empty Modifier (Modifier.Companion, a): no elements.
 */
package unnamed;

public final class ql0 implements tl0 {
    public static final ql0 a = new ql0();

    private ql0() {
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
