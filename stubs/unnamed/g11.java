/*
 * Stand-in for Kotlin's Reflection.getOrCreateKotlinClass: the KClass of a Java class.
 */
package unnamed;

public final class g11 {
    private g11() {
    }

    public static ki a(Class javaClass) {
        return new ki(javaClass);
    }
}
