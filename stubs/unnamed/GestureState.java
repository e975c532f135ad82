/*
 * Stand-in for the state a tap gesture handler belongs to: the stand-in delivers no pointer
 * events, so nothing is recorded on it.
 */
package unnamed;

public class GestureState {
}
