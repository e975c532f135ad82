/*
 * Stand-in for Compose's MutableInteractionSource as the switch remembers it: where the switch's
 * presses and focus would be reported; none are, so it has no scope of its own.
 */
package unnamed;

public final class InteractionState implements ScopeProvider, Interaction {
    @Override
    public Flow getScope() {
        return null;
    }
}
