/*
 * Stand-in for Compose's MutableState as the basic text field keeps its value and text: every
 * MutableState is one.
 */
package unnamed;

public interface ComposeState extends State {
    void setValue(Object value);
}
