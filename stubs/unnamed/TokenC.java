/*
 * SHELL
 */
package unnamed;

public class TokenC {
}
