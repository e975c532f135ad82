/*
 * Stand-in for Kotlin's KClass: the Java class (a) and its canonical name (a()); equal when the
 * classes are.
 */
package unnamed;

public final class ki {
    public final Class a;

    public ki(Class javaClass) {
        this.a = javaClass;
    }

    public String a() {
        return a.getCanonicalName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ki && ((ki) other).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
