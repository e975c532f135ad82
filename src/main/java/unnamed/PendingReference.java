/*
 * Pairs a ReferenceHandler with an AtomicReference that starts as null and can be read or swapped
 * atomically by concurrent callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingReference {
    public final ReferenceHandler handler;
    public final AtomicReference pending;

    public PendingReference(ReferenceHandler handler) {
        this.handler = handler;
        this.pending = new AtomicReference(null);
    }
}
