/*
 * Stand-in for the top app bar's empty default slots: a the navigation icon, b the actions.
 */
package unnamed;

public final class bl {
    public static final Function2 a = (composer, changed) -> Unit.INSTANCE;
    public static final u30 b = (scope, composer, changed) -> Unit.INSTANCE;

    private bl() {
    }
}
