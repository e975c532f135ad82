/*
 * Stand-in for Compose's MeasureResult of a multi-content layout.
 */
package unnamed;

public class MeasureOutcome {
    public final int width;
    public final int height;

    public MeasureOutcome(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
