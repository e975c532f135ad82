/*
 * Stand-in for ComposeUiNode's companion object (b).
 */
package unnamed;

public final class tl {
    public static final tl b = new tl();

    private tl() {
    }
}
