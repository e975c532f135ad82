/*
 * Stand-in for Compose's Alignment.Horizontal that a text field's label is aligned by.
 */
package unnamed;

public interface LabelAlignment {
}
