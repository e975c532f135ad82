/*
 * Stand-in for Compose's Modifier companion as the screens name it: the modifier with no elements.
 */
package unnamed;

public final class Modifier {
    public static final Modifier2 INSTANCE = EmptyModifier.INSTANCE;
    public static final Modifier2 EMPTY = EmptyModifier.INSTANCE;

    private Modifier() {
    }
}
