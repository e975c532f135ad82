/*
 * Stand-in for the popup state (obfuscated) a position update reads at the time it runs: the
 * position provider (u) and the parent's layout direction (v).
 */
package unnamed;

public class ty0 {
    public uy0 u;
    public LayoutDirection v = LayoutDirection.Ltr;
}
