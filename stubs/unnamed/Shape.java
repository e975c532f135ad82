/*
 * SHELL
 */
package unnamed;

public interface Shape {
}
