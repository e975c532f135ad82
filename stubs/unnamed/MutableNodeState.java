/*
 * SHELL
 */
package unnamed;

public class MutableNodeState {
}
