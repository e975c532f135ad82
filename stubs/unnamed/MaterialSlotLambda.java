/*
 * Stand-in for a Kotlin three-argument function type as the Material slots name it (an icon or
 * action slot taking its colour or scope, the composer and the changed flags): f is invoke.
 */
package unnamed;

public interface MaterialSlotLambda extends Function3 {
    default Object f(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
