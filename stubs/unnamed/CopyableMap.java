/*
 * A map of values that CopyMap copies.
 */
package unnamed;

import java.util.LinkedHashMap;

public class CopyableMap {
    public final LinkedHashMap values = new LinkedHashMap();
}
