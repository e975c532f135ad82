/*
 * Stand-in for Compose's IntrinsicMeasureScope of a measure policy.
 */
package unnamed;

public class IntrinsicScope extends MeasureScope {
}
