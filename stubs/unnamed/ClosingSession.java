/*
 * Stand-in for a use { } block's resource, closed after the lines are handled.
 */
package unnamed;

import java.io.Closeable;

public final class ClosingSession {
    public final Closeable resource;

    public ClosingSession(Closeable resource) {
        this.resource = resource;
    }
}
