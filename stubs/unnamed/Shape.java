/*
 * Stand-in for Compose's Shape (rounded corners and the like); not on the render path.
 */
package unnamed;

public interface Shape {
}
