/*
 * SHELL
 */
package unnamed;

public class ShapeSet {
}
