/*
 * The labels of the call-access screen's two phone-app buttons: taking the default phone app role
 * and choosing another phone app.
 */
package unnamed;

public final class ButtonContents {
    public static final ButtonContent ENGINE_ENABLED = new ButtonContent("Make default phone app");
    public static final ButtonContent ENGINE_DISABLED = new ButtonContent("Use another phone app");

    private ButtonContents() {
    }
}
