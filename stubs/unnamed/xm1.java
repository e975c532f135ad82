/*
 * Stand-in for Compose's rememberComposableLambda (O) and CompositionLocalProvider (f).
 */
package unnamed;

public final class xm1 {
    private xm1() {
    }

    /** The composable lambda remembered at this call site, updated to block. */
    public static ComposableBlock O(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableBlock lambda;
        if (remembered == Composer.EMPTY) {
            lambda = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) remembered;
            lambda.update(block);
        }
        return lambda;
    }

    /** Runs content with value provided to it and below. */
    public static void f(LocalProvider.Provided value, Function2 content, Composer composer, int changed) {
        composer.startProvider(value);
        content.invoke(composer, changed >> 3 & 14);
        composer.endProvider();
    }
}
