/*
 * Stand-in for Compose's PressGestureScopeImpl: the scope a press handler runs in, measuring with
 * the density of the pointer input scope it wraps.
 */
package unnamed;

public final class ScopeWrapper implements Density {
    public final PointerInputContext scope;

    public ScopeWrapper(PointerInputContext scope) {
        this.scope = scope;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }
}
