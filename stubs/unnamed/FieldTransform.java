/*
 * Stand-in for the visual transformation a basic text field is given.
 */
package unnamed;

public final class FieldTransform {
}
