/*
 * Stand-in for Compose's PointerEvent (obfuscated): the changes of every pointer at one event.
 */
package unnamed;

import java.util.List;

public final class cy0 {
    public final List a;

    // The platform event behind it is not kept: the stand-in delivers no pointer events.
    public cy0(List changes, Object platformEvent) {
        this.a = changes;
    }
}
