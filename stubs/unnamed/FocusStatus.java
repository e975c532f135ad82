/*
 * Stand-in for Compose's FocusStateImpl: the focus state a focus event reports.
 */
package unnamed;

public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
