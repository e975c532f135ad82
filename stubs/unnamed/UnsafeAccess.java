/*
 * Stand-in for the JVM's Unsafe access that kotlinx's atomics compile to: field offsets and
 * volatile/CAS reads and writes on them.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }

    public static long offsetOf(Class owner, String fieldName) {
        try {
            return UNSAFE.objectFieldOffset(owner.getDeclaredField(fieldName));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
