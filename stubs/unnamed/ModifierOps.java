/*
 * Stand-in for Compose's Modifier.semantics: adds a semantics element. Accessibility is not on
 * the render path here, so the properties block is not run.
 */
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier2 withProperties(Modifier2 modifier, Function1 properties) {
        return modifier.then(new ComposableCall() {
        });
    }
}
