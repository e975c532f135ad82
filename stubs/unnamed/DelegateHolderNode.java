/*
 * SHELL
 */
package unnamed;

public class DelegateHolderNode {
}
