/*
 * Stand-in for Compose's ToggleableState: on, off, or indeterminate (a tri-state checkbox).
 */
package unnamed;

public enum ThreeStateKind {
    On,
    Off,
    Indeterminate
}
