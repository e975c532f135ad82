/*
 * Stand-in for Compose's FloatTweenSpec: a float animation of a duration (milliseconds) along an
 * easing curve.
 */
package unnamed;

public final class CacheKey {
    public final int durationMillis;
    public final ContentKey easing;

    public CacheKey(int durationMillis, ContentKey easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
