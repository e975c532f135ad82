/*
 * Platform EdgeEffect that records its context's display density in densityScale. It zeroes
 * pullDistance before every pull, absorb and release, and leaves the visual effect to the
 * framework.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float densityScale;
    public float pullDistance;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        this.densityScale = Objects2.densityOf(context).density * 1.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f, float f2) {
        // Both onPull overloads reset pullDistance before delegating, so it is 0 whenever the
        // platform effect handles an event.
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }
}
