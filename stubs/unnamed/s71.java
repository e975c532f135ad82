/*
 * Stand-in for Compose's SemanticsModifier: d builds the semantics configuration.
 */
package unnamed;

public interface s71 {
    r71 d();
}
