/*
 * Stand-in for Compose's Modifier companion as a box's base modifier: no elements.
 */
package unnamed;

public final class BaseModifier {
    public static final Modifier2 INSTANCE = EmptyModifier.INSTANCE;

    private BaseModifier() {
    }
}
