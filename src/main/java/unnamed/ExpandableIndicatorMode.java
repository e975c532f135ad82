/*
 * Four indicator modes, declared in the order that fixes their ordinals.
 */
package unnamed;

public enum ExpandableIndicatorMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator,
}
