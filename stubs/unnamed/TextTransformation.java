/*
 * Stand-in for Compose's VisualTransformation as the text field decoration applies it: the text
 * as shown (e.g. bullets for a password).
 */
package unnamed;

public interface TextTransformation {
    TransformedText filter(Text text);
}
