/*
 * Stand-in for Kotlin's Reflection as suspend lambdas reach it: factory is its reflection factory.
 */
package unnamed;

public final class ReflectionAccess {
    public static final Object factory = Reflection.reflectionFactory;

    private ReflectionAccess() {
    }
}
