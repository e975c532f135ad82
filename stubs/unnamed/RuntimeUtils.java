/*
 * Stand-in for Compose's rememberCompositionContext: remembers the composition context of the call
 * site.
 */
package unnamed;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static CompositionContext rememberCompositionContext(Composer composer) {
        Object context = composer.rememberedValue();
        if (context == Composer.EMPTY) {
            context = new CompositionContext(composer, composer.currentLocalMap());
            composer.updateRememberedValue(context);
        }
        return (CompositionContext) context;
    }
}
