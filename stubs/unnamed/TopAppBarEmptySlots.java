/*
 * Stand-in for the top app bar's empty default slots: a the navigation icon, b the actions.
 */
package unnamed;

public final class TopAppBarEmptySlots {
    public static final Function2 EMPTY_NAVIGATION_ICON = (composer, changed) -> Unit.INSTANCE;
    public static final MaterialSlotLambda EMPTY_ACTIONS = (scope, composer, changed) -> Unit.INSTANCE;

    private TopAppBarEmptySlots() {
    }
}
