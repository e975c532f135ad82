/*
 * Stand-in for Compose's SemanticsModifier: d builds the semantics configuration.
 */
package unnamed;

public interface SemanticsModifier {
    SemanticsConfiguration d();
}
