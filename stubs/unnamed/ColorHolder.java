/*
 * Stand-in for a colour read at draw time, so it can change without a new outline.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ColorHolder {
    public final AtomicReference ref;

    public ColorHolder(ColorValue color) {
        this.ref = new AtomicReference(color);
    }
}
