/*
 * SHELL
 */
package unnamed;

public class gk1 {
}
