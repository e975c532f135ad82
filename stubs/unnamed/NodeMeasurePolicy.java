/*
 * Stand-in for Compose's MeasurePolicy: c measures the children.
 */
package unnamed;

import java.util.List;

public interface NodeMeasurePolicy {
    NodeMeasureResult c(LayoutMeasureScope scope, List measurables, long constraints);
}
