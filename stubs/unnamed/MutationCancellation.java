/*
 * Stand-in for Compose's MutationInterruptedException: cancels a mutation a higher priority one replaced.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutationCancellation extends CancellationException {
    public final byte kind;

    public MutationCancellation(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
