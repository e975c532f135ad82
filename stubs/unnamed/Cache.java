/*
 * Stand-in for Compose's VectorizedFloatAnimationSpec: a vector animation run per component by
 * one float animation spec.
 */
package unnamed;

public final class Cache {
    public final CacheKey spec;

    public Cache(CacheKey spec) {
        this.spec = spec;
    }
}
