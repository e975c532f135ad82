/*
 * Hands the completion of a future to a StackStarter (kind 0), with the failure that ended it,
 * unwrapped from CompletionException, or null.
 */
package unnamed;

import java.util.concurrent.CompletionException;
import java.util.function.BiConsumer;

public final class CompletionAdapter implements BiConsumer {
    public final Object target;
    public final byte kind;

    public CompletionAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object result, Object error) {
        Throwable failure = (Throwable) error;
        if (failure instanceof CompletionException && failure.getCause() != null) {
            failure = failure.getCause();
        }
        ((StackStarter) target).onPreviousDone(failure);
    }
}
