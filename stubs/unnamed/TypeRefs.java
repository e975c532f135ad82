/*
 * Stand-in for Kotlin's class-reference lookup: the KotlinClass of a Java class.
 */
package unnamed;

public final class TypeRefs {
    private TypeRefs() {
    }

    public static KotlinClass classOf(Class jClass) {
        return new KotlinClass(jClass);
    }
}
