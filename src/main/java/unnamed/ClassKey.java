/*
 * Wraps a Class so that equality and hashing follow the class itself. Its string form is the
 * class's own text followed by a note that Kotlin reflection is not available.
 */
package unnamed;

public final class ClassKey implements ClassContainer {
    public final Class javaClass;

    public ClassKey(Class javaClass) {
        this.javaClass = javaClass;
    }

    public final boolean equals(Object other) {
        return (other instanceof ClassKey) && this.javaClass.equals(((ClassKey) other).javaClass);
    }

    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
