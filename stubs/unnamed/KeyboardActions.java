/*
 * Stand-in for Compose's KeyboardActions of a text field.
 */
package unnamed;

public class KeyboardActions {
}
