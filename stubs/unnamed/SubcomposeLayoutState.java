/*
 * Stand-in for Compose's SubcomposeLayoutState: the state of a SubcomposeLayout (its subcompositions).
 */
package unnamed;

public interface SubcomposeLayoutState {
}
