/*
 * Stand-in for Compose's FocusEventModifierNode: hears the focus state of its target.
 */
package unnamed;

public interface FocusEventListener {
    void onFocusEvent(FocusStatus status);
}
