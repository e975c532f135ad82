/*
 * Stand-in for an animated float value read as a state.
 */
package unnamed;

public interface AnimatedFloatState extends FloatState {
}
