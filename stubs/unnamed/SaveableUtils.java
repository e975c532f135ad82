/*
 * Stand-in for Compose's rememberSaveable: remembers the value the factory makes, made again when
 * an input changes. No saved-state registry is written, so the value does not outlive the
 * composition.
 */
package unnamed;

import java.util.Arrays;

public final class SaveableUtils {
    private SaveableUtils() {
    }

    public static Object rememberSaveable(Object[] inputs, Function0 factory, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY || !Arrays.equals((Object[]) ((Object[]) remembered)[0], inputs)) {
            remembered = new Object[] {inputs.clone(), factory.invoke()};
            composer.updateRememberedValue(remembered);
        }
        return ((Object[]) remembered)[1];
    }
}
