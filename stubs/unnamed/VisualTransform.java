/*
 * Stand-in for Compose's VisualTransformation: changes how a text field's text is shown (for
 * example masked) without changing its value, with a map between the two offsets.
 */
package unnamed;

public interface VisualTransform {
    OffsetMappedText transform(Text text);
}
