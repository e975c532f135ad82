/*
 * Stand-in for the text style a basic text field is given.
 */
package unnamed;

public final class FieldTextStyle {
}
