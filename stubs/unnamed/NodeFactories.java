/*
 * SHELL
 */
package unnamed;

public class NodeFactories {
}
