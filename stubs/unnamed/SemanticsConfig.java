/*
 * Stand-in for Compose's SemanticsConfiguration: whether descendants merge in and whether their semantics are cleared.
 */
package unnamed;

public final class SemanticsConfig {
    public boolean mergingDescendants;
    public boolean clearing;
}
