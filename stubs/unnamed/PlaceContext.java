/*
 * Stand-in for Compose's placement scope that records the items placed in it.
 */
package unnamed;

import java.util.ArrayList;

public class PlaceContext {
    public final ArrayList placed = new ArrayList();

    public void attach(LayoutItem item) {
        placed.add(item);
    }
}
