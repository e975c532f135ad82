/*
 * SHELL
 */
package unnamed;

public class MaxIntOperation {
}
