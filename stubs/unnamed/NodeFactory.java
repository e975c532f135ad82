/*
 * SHELL
 */
package unnamed;

public interface NodeFactory {
}
