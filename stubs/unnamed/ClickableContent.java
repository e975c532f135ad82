/*
 * Stand-in for a clickable overlay slot: composes content that runs onClick when tapped.
 */
package unnamed;

public interface ClickableContent {
    void Content(Function0 onClick, Composer composer, int changed);
}
