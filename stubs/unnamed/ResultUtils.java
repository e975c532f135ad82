/*
 * Stand-in for Kotlin's Result helpers: reads the failure out of an outcome that is either a
 * value or a FailureResult.
 */
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
