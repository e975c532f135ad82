/*
 * Stand-in for Kotlin's ResultKt.throwOnFailure: rethrows the failure held by an outcome.
 */
package unnamed;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            throw Results.<RuntimeException>sneaky(((FailureResult) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
