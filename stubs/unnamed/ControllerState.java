/*
 * Stand-in for the state a ControllerHolder keeps.
 */
package unnamed;

public interface ControllerState {
}
