/*
 * Stand-in for a composable slot of a component (a text field's inner field, label or supporting
 * text): render composes it. DEFAULT is the slot that shows nothing.
 */
package unnamed;

public interface ContentSlot {
    ContentSlot DEFAULT = (composer, changed) -> {
    };

    void render(Composer composer, int changed);
}
