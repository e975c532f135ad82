/*
 * The content of the top bar's back button: the back arrow icon (SettingsScreenLambda kind 4).
 */
package unnamed;

public final class ContentSingletons {
    public static final ComposableBlock BUTTON_CONTENT = new ComposableBlock(-1310004, false, new SettingsScreenLambda((byte) 4));

    private ContentSingletons() {
    }
}
