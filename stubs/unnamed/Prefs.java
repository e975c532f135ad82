/*
 * Stand-in for a Kotlin singleton object class whose instances differ only by kind (the
 * companion and marker objects the compiled code builds with a byte), plus kotlinx's
 * DebugStrings.toDebugString: how a continuation is named in toString.
 */
package unnamed;

public class Prefs {
    /** Which object this instance stands for. */
    public final byte kind;

    public Prefs(byte kind) {
        this.kind = kind;
    }

    public static String toDebugString(Continuation continuation) {
        return continuation.getClass().getName() + '@' + IdentityUtils.hexOf(continuation);
    }
}
