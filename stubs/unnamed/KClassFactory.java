/*
 * Stand-in for Kotlin's Reflection.getOrCreateKotlinClass: the KClass of a Java class.
 */
package unnamed;

public final class KClassFactory {
    private KClassFactory() {
    }

    public static ClassReference getOrCreateKotlinClass(Class javaClass) {
        return new ClassReference(javaClass);
    }
}
