/*
 * Stand-in for Compose's animateValueAsState and its default spring, as the text field border
 * animates its width.
 */
package unnamed;

public final class Animations {
    public static final AnimationSpec DEFAULT_SPEC = new SpringConfig(1.0f, 1500.0f, null);

    private Animations() {
    }

    public static State animateValue(Object targetValue, VectorConverter converter, AnimationSpec spec,
            Object visibilityThreshold, String label, Composer composer, int changed, int defaults) {
        return ValueAnimations.animateValue(targetValue, converter, spec, visibilityThreshold, label, composer, changed,
                defaults);
    }
}
