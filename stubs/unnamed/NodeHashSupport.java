/*
 * SHELL
 */
package unnamed;

public class NodeHashSupport {
}
