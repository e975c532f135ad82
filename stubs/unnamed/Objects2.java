/*
 * Stand-in for Kotlin's Intrinsics: null-safe equality, ordering and the failures raised for
 * missing values, plus two small shared helpers the screens use.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class Objects2 {
    /** The back-arrow icon, built on first use by the settings screen and reused afterwards. */
    public static ImageVector backIcon;

    private Objects2() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int compare(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /** Thrown when a lateinit property is read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Thrown when a value that must not be null is null. */
    public static void failNull(String name) {
        throw new NullPointerException(name + " must not be null");
    }

    public static DisplayMetrics densityOf(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
