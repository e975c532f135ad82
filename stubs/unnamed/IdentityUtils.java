/*
 * Stand-in for kotlinx's DebugStrings: the identity hash of an object in hex, as shown in
 * toString of jobs and handlers.
 */
package unnamed;

public final class IdentityUtils {
    private IdentityUtils() {
    }

    public static String hexOf(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
