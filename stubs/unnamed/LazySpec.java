/*
 * Stand-in for Compose's HorizontalAlignmentLine: a horizontal line children report (such as a
 * text baseline), with the function that merges two positions of it.
 */
package unnamed;

public final class LazySpec extends AlignmentLine {
    public final Function2 merger;

    public LazySpec(Function2 merger) {
        this.merger = merger;
    }
}
