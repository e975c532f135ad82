/*
 * Stand-in for Compose's software keyboard controller; hide has nothing to hide here.
 */
package unnamed;

public class DefaultSoftwareKeyboardController implements SoftwareKeyboardController {
    public void hide() {
    }
}
