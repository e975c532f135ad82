/*
 * Stand-in for Compose's rememberUpdatedState: a state remembered at the call site that is set to
 * the latest value on every composition, so long-lived lambdas read the current value.
 */
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = NodeRenderer.mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }
}
