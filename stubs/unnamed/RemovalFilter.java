/*
 * Stand-in for the Shizuku API's listener removal test: matches the holder of one listener (kind
 * 0 binder-dead, 1 permission-result, 2 binder-received; the match is the same for each).
 */
package unnamed;

import java.util.function.Predicate;

public final class RemovalFilter implements Predicate {
    public final Object listener;

    public RemovalFilter(Object listener, byte kind) {
        this.listener = listener;
    }

    @Override
    public final boolean test(Object entry) {
        return ((ListenerEntry) entry).listener == listener;
    }
}
