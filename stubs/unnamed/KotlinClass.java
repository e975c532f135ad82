/*
 * Stand-in for Kotlin's KClass as the compiled code compares it: a wrapper of one Java class,
 * equal to another wrapper of the same class, with a primitive type equal to its boxed form
 * (int and Integer name the same Kotlin class).
 */
package unnamed;

public class KotlinClass {
    public final Class jClass;

    public KotlinClass(Class jClass) {
        this.jClass = jClass;
    }

    /** The boxed form of a primitive class, or the class itself. */
    public Class objectType() {
        if (!this.jClass.isPrimitive()) {
            return this.jClass;
        }
        if (this.jClass == Integer.TYPE) {
            return Integer.class;
        }
        if (this.jClass == Boolean.TYPE) {
            return Boolean.class;
        }
        if (this.jClass == Long.TYPE) {
            return Long.class;
        }
        if (this.jClass == Character.TYPE) {
            return Character.class;
        }
        if (this.jClass == Byte.TYPE) {
            return Byte.class;
        }
        if (this.jClass == Short.TYPE) {
            return Short.class;
        }
        if (this.jClass == Float.TYPE) {
            return Float.class;
        }
        return this.jClass == Double.TYPE ? Double.class : Void.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KotlinClass && ((KotlinClass) other).objectType() == objectType();
    }

    @Override
    public int hashCode() {
        return objectType().hashCode();
    }

    @Override
    public String toString() {
        return "class " + objectType().getName();
    }
}
