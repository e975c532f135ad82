/*
 * Stand-in for a cancellation exception (obfuscated) that cancels a job, e.g. kind 2: the pointer
 * input coroutine was reset.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class xl0 extends CancellationException {
    public final byte kind;

    public xl0(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
