/*
 * Stand-in for Compose's IntrinsicMeasureScope of a modifier node.
 */
package unnamed;

public class NodeIntrinsicScope extends MeasureScope {
}
