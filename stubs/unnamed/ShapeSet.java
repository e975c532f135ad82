/*
 * Stand-in for Material3's Shapes as a theme is given them.
 */
package unnamed;

public final class ShapeSet {
}
