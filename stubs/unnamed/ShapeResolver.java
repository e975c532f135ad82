/*
 * SHELL
 */
package unnamed;

public class ShapeResolver {
}
