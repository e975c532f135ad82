/*
 * Stand-in for a collector of items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Holder2 {
    public final List items = new ArrayList();
}
