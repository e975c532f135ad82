/*
 * Stand-in for Compose's State under another name, as rememberUpdatedState's result is typed (see
 * State).
 */
package unnamed;

public interface StateValue extends State {
}
