/*
 * Stand-in for Compose's MutableInteractionSource: keeps the interactions emitted to it.
 */
package unnamed;

import java.util.ArrayList;

public class InteractionHandle {
    public final ArrayList interactions = new ArrayList();
}
