/*
 * Stand-in for Compose's MeasurePolicy (obfuscated): c measures the children.
 */
package unnamed;

import java.util.List;

public interface yk0 {
    zk0 c(al0 scope, List measurables, long constraints);
}
