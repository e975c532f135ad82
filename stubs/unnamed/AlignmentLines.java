/*
 * Stand-in for Compose's AlignmentLines: the alignment line positions of a node and the requests to recompute them.
 */
package unnamed;

import java.util.HashMap;

public final class AlignmentLines {
    public final HashMap alignmentMap = new HashMap();
    public boolean isActive;
    public boolean requestMeasure;
    public boolean requestPlace;
}
