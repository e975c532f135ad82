/*
 * SHELL
 */
package unnamed;

public interface NodeHandle {
}
