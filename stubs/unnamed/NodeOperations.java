/*
 * Stand-in for Compose's LayoutModifierNode: a modifier node that measures its one child and
 * answers the intrinsic size queries for it.
 */
package unnamed;

public interface NodeOperations {
    MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints);

    int minIntrinsicWidth(NodeIntrinsicScope scope, IntrinsicMeasurable measurable, int height);

    int minIntrinsicHeight(NodeIntrinsicScope scope, IntrinsicMeasurable measurable, int width);

    int maxIntrinsicWidth(NodeIntrinsicScope scope, IntrinsicMeasurable measurable, int height);

    int maxIntrinsicHeight(NodeIntrinsicScope scope, IntrinsicMeasurable measurable, int width);
}
