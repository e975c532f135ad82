/*
 * Stand-in for Compose's visibility threshold table: the smallest change worth animating, per
 * vector converter. No converter has an entry here, so every animation runs to its exact target.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Thresholds {
    public static final Map<VectorConverter, Object> byConverter = new HashMap<>();

    private Thresholds() {
    }
}
