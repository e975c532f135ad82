/*
 * A list of drawing layers.
 */
package unnamed;

import java.util.ArrayList;

public final class LayerList extends ArrayList {
}
