/*
 * SHELL
 */
package unnamed;

public class TokenSet {
}
