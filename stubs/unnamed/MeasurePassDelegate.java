/*
 * Stand-in for Compose's MeasurePassDelegate: whether the next measure is forced.
 */
package unnamed;

public final class MeasurePassDelegate {
    public boolean forceMeasure;
}
