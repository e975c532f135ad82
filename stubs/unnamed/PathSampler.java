/*
 * Stand-in for Compose's AndroidPathMeasure: measures a path through the platform PathMeasure.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathSampler {
    public final PathMeasure measure;

    public PathSampler(PathMeasure measure) {
        this.measure = measure;
    }
}
