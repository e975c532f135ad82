/*
 * Stand-in for Compose's VerticalAlignmentLine: a vertical line children report, with the function
 * that merges two positions of it.
 */
package unnamed;

public final class StaticSpec extends AlignmentLine {
    public final Function2 merger;

    public StaticSpec(Function2 merger) {
        this.merger = merger;
    }
}
