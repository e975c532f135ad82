/*
 * Stand-in for Compose's materializeModifier: the modifier a node gets. The stand-in has no
 * composed modifiers to expand, so it is the modifier as written.
 */
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(Composer composer, Modifier2 modifier) {
        return modifier;
    }
}
