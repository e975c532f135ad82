/*
 * Stand-in for Compose's LeftCompositionCancellationException: the cancellation a coroutine
 * launched by an effect gets when the effect leaves the composition.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletionHandler extends CancellationException {
    public CompletionHandler(byte kind) {
        super("The coroutine scope left the composition");
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
