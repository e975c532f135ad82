/*
 * SHELL
 */
package unnamed;

public class Bias {
}
