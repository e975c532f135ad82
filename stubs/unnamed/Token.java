/*
 * SHELL
 */
package unnamed;

public class Token {
}
