/*
 * Stand-in for Compose's ControlledComposition as movable content operations use it.
 */
package unnamed;

public interface CompositionHost {
    /** Finds the state the movable content of reference carried out of this composition. */
    void resolveMovableState(MovableContentRef reference);
}
