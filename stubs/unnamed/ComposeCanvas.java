/*
 * Stand-in for Compose's canvas handle. Not on the render path.
 */
package unnamed;

public class ComposeCanvas {
}
