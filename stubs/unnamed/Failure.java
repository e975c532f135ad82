/*
 * Stand-in for Kotlin's Result.Failure under the name some callers use: the same failed outcome
 * as FailureResult (ResultUtils reads both alike).
 */
package unnamed;

public class Failure extends FailureResult {
    public Failure(Throwable exception) {
        super(exception);
    }
}
