/*
 * Stand-in for Compose's HitTestResult: the nodes hit so far and the best distance.
 */
package unnamed;

import java.util.ArrayList;

public final class HitTestResult {
    public final ArrayList hits = new ArrayList();
    public int depth;
    // packed as read by HitDistances; starts as "no hit" (infinite distance, no flags)
    public long best = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;

    public long bestDistance() {
        return best;
    }
}
