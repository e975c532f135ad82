/*
 * SHELL
 */
package unnamed;

public class TokenKey {
}
