/*
 * Stand-in for Compose's MeasureScope of a layout modifier.
 */
package unnamed;

import java.util.Map;

public interface MeasureHost {
    Controller layout(int width, int height, Map alignmentLines, Object placement);
}
