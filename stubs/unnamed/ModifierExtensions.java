/*
 * Stand-in for Compose's onGloballyPositioned: adds an element for a position callback. No layout
 * engine runs here, so nothing reports positions and the callback is not called.
 */
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier2 onPositioned(Modifier2 modifier, Function1 onPositioned) {
        return modifier.then(new Modifier2() {
            @Override
            public Object apply(Function2 visitor, Object initial) {
                return visitor.invoke(initial, this);
            }

            @Override
            public boolean matches(Function1 predicate) {
                return (Boolean) predicate.invoke(this);
            }
        });
    }
}
