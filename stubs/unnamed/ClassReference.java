/*
 * Stand-in for Kotlin's KClass as one caller names it: the Java class (a) and its canonical name
 * (a()); otherwise a KotlinClass.
 */
package unnamed;

public final class ClassReference extends KotlinClass {
    public final Class a;

    public ClassReference(Class javaClass) {
        super(javaClass);
        this.a = javaClass;
    }

    public String a() {
        return a.getCanonicalName();
    }
}
