/*
 * Runs once at class initialization and sets ZERO to 0. The static block also resolves two
 * canonical class names, each with a fixed fallback.
 */
package unnamed;

public abstract class StackTraceRecovery {
    public static final int ZERO;

    static {
        ZERO = 0;
        // A fresh Exception's first stack frame supplies the file name and line number for the
        // synthetic element built below.
        Throwable th = new Exception();

        Class cls = SipScreens.class;
        String simpleName = cls.getSimpleName();
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        String fileName = stackTraceElement.getFileName();
        int lineNumber = stackTraceElement.getLineNumber();

        // The class name is "_COROUTINE." followed by the simple name of SipScreens, with "_" as
        // the method name.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", fileName, lineNumber);

        Object canonicalName;

        try {
            canonicalName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable th2) {
            canonicalName = new FailureResult(th2);
        }

        // If the canonical-name lookup threw, the literal name is used instead, so str is always a
        // String.
        if (ResultUtils.exceptionOrNull(canonicalName) != null) {
            canonicalName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }

        String str = (String) canonicalName;

        Object canonicalName2;

        try {
            canonicalName2 = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable th3) {
            canonicalName2 = new FailureResult(th3);
        }
        // The same fallback pattern applies: a failed lookup is replaced by the fixed literal
        // name.
        if (ResultUtils.exceptionOrNull(canonicalName2) != null) {
            canonicalName2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }

        String str2 = (String) canonicalName2;
    }
}
