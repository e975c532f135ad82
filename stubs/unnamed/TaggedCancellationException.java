/*
 * Stand-in for a cancellation exception that cancels a job, e.g. kind 2: the pointer
 * input coroutine was reset.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaggedCancellationException extends CancellationException {
    public final byte kind;

    public TaggedCancellationException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
