/*
 * Stand-in for Compose's LayoutNode.UsageState: how a child was last measured by its parent.
 */
package unnamed;

public enum UsageState {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
