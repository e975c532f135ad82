/*
 * Stand-in for Compose's VisualTransformation as the basic text field holds it.
 */
package unnamed;

public interface TextDispatcher {
    TransformedText filter(Text text);
}
