/*
 * Stand-in for Compose's MeasureScope of a multi-content policy.
 */
package unnamed;

public class MeasuringScope extends MeasureScope {
}
