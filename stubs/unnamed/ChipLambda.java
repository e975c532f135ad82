/*
 * SHELL
 */
package unnamed;

public class ChipLambda {
}
