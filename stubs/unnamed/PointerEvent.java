/*
 * Stand-in for Compose's PointerEvent: the changes of every pointer at one event.
 */
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List changes;

    // The platform event behind it is not kept: the stand-in delivers no pointer events.
    public PointerEvent(List changes, Object platformEvent) {
        this.changes = changes;
    }
}
