/*
 * SHELL
 */
package unnamed;

public class ShapeDrawer {
}
