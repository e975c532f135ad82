/*
 * Stand-in for Compose's PaddingValues as a text field reads it: the padding of each side in dp,
 * start and end resolved to left and right by the layout direction.
 */
package unnamed;

public interface Insets {
    float top();

    float left(LayoutDirection layoutDirection);

    float right(LayoutDirection layoutDirection);
}
