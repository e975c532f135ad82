/*
 * Stand-in for Compose's animateValueAsState. No animation engine runs, so the returned state takes
 * each new target at once; the converter, spec, threshold and label are accepted for the callers'
 * sake.
 */
package unnamed;

public final class ValueAnimations {
    private ValueAnimations() {
    }

    public static State animateValue(Object targetValue, VectorConverter converter, AnimationSpec spec,
            Object visibilityThreshold, String label, Composer composer, int changed, int defaults) {
        return SharedUtils.rememberUpdatedState(targetValue, composer);
    }
}
