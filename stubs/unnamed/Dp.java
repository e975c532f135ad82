/*
 * SHELL
 */
package unnamed;

public class Dp {
}
