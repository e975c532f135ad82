/*
 * Stand-in for kotlinx's DebugStrings.toDebugString: how a continuation is named in toString.
 */
package unnamed;

public final class Prefs {
    private Prefs() {
    }

    public static String toDebugString(Continuation continuation) {
        return continuation.getClass().getName() + '@' + IdentityUtils.hexOf(continuation);
    }
}
