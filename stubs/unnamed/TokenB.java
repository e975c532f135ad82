/*
 * SHELL
 */
package unnamed;

public class TokenB {
}
