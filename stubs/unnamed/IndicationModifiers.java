/*
 * Stand-in for Compose's Modifier.indication: draws the ripple for the interactions. Ripples are
 * not drawn here, so the modifier is returned as it is.
 */
package unnamed;

public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static Modifier2 indication(Modifier2 modifier, ScopeProvider interactions, RippleSpec indication) {
        return modifier;
    }
}
