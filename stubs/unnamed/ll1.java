/*
 * SHELL
 */
package unnamed;

public class ll1 {
}
