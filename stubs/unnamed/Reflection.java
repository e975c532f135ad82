/*
 * Stand-in for Kotlin's Reflection: without kotlin-reflect, a class is described by a ClassKey.
 */
package unnamed;

public final class Reflection {
    /** Kotlin's reflection factory; only its presence is checked. */
    public static final Object reflectionFactory = new Object();

    private Reflection() {
    }

    public static ClassKey getOrCreateKotlinClass(Class javaClass) {
        return new ClassKey(javaClass);
    }
}
