/*
 * Stand-in for Compose's FocusProperties as a focus node writes them.
 */
package unnamed;

public interface FocusEvent {
}
