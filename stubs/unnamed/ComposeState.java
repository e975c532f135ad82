/*
 * Stand-in for Compose's MutableState as the basic text field keeps its value and text.
 */
package unnamed;

public interface ComposeState extends MutableState {
}
